/*
 * The single shared instance is created when the class first loads.
 */
package app.core;

/**
 * The daily part of a schedule; its one instance is the start a Boundary names.
 */
public final class Daily {
    public static final Daily start = new Daily();
}
