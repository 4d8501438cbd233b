/*
 * Exposes one shared instance that marks the start of the morning.
 */
package app.core;

/**
 * The morning part of a schedule; its one instance is the start a Boundary names.
 */
public final class Morning {
    public static final Morning start = new Morning();
}
