/*
 * Measures from the shared monotonic origin using System.nanoTime, never wall-clock time.
 */
package app.core;

public abstract class Durations {
    /**
     * Nanoseconds passed since the time mark.
     */
    public static long elapsed(long mark) {
        return System.nanoTime() - MonotonicClock.originNanos - mark;
    }
}
