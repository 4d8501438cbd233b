/*
 * Immutable holder of a boundary, a min and a max, an optional default and flags; it checks none
 * of them against each other.
 */
package app.core;

/**
 * A window from its boundary, with the lowest and highest value it allows.
 */
public final class TimeWindow {
    public final Boundary boundary;
    public final int min;
    public final int max;
    /**
     * Boxed, so unlike min and max it can be null.
     */
    public final Integer defaultValue;
    public final int flags;

    public TimeWindow(Boundary boundary, int min, int max, Integer defaultValue, int flags) {
        this.boundary = boundary;
        this.min = min;
        this.max = max;
        this.defaultValue = defaultValue;
        this.flags = flags;
    }
}
