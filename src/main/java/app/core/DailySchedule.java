/*
 * Bundles a schedule's boundary, interval and flags as final values set once in the constructor.
 * Nothing here checks or combines them.
 */
package app.core;

/**
 * A schedule that repeats each day from its boundary over the interval.
 */
public final class DailySchedule {
    public final Boundary boundary;
    public final Interval interval;
    public final int flags;

    public DailySchedule(Boundary boundary, Interval interval, int flags) {
        this.boundary = boundary;
        this.interval = interval;
        this.flags = flags;
    }
}
