/*
 * Captures a nanosecond origin once, when the class is initialised, so that time marks can be
 * measured from it.
 */
package app.core;

/**
 * Time marks are nanoseconds since this clock's origin.
 */
public abstract class MonotonicClock {
    public static int state;
    public static final long originNanos = System.nanoTime();
}
