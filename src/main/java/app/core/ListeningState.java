/*
 * Keeps one shared count of the widget hosts that are listening right now.
 */
package app.core;

/**
 * How many widget hosts listen at the moment. One instance is shared, so that listening stops only
 * when the last host lets go.
 */
public final class ListeningState {
    public int refCountImpl;
}
