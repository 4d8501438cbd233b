package app.core;

/**
 * A listener's link to its host and the state it acts on; both are set when the listener is bound.
 */
public final class ListenerRef {
    public Object host;
    public Object state;
}
