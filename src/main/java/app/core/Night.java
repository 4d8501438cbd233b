/*
 * Exposes one shared instance that marks the start of the night.
 */
package app.core;

/**
 * The night part of a schedule; its one instance is the start a Boundary names.
 */
public final class Night {
    public static final Night start = new Night();
}
