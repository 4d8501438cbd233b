/*
 * Each unit carries its length in nanoseconds; for example, microseconds is 1000.
 */
package app.core;

public enum DurationScale {
    MICROSECONDS(1000L);

    public final long nanos;

    DurationScale(long nanos) {
        this.nanos = nanos;
    }
}
