/*
 * Holds one untyped start value, fixed at construction.
 */
package app.core;

/**
 * Names the part of the day where a window or schedule starts.
 */
public final class Boundary {
    public final Object start;

    public Boundary(Object start) {
        this.start = start;
    }
}
