/*
 * The single shared instance is created when the class first loads.
 */
package app.core;

/**
 * The evening part of a schedule; its one instance is the start a Boundary names.
 */
public final class Evening {
    public static final Evening start = new Evening();
}
