/*
 * Static helpers for spans held as nanoseconds: conversion to a unit, equality, hashing and a
 * compact text form.
 */
package app.core;

import java.math.BigDecimal;

/**
 * A span of time held as a long of nanoseconds.
 */
public abstract class EstimateTimestamp {
    public static int state;

    /**
     * The span in whole units of scale, rounded down.
     */
    public static long since(long nanos, DurationScale scale) {
        // For example, 1500 ns in MICROSECONDS gives 1.
        return nanos / scale.nanos;
    }

    public static boolean isEqual(long first, long second) {
        return first == second;
    }

    public static int hash(long nanos) {
        return Long.hashCode(nanos);
    }

    /**
     * The whole days, hours and minutes that are not zero, then the rest as seconds with their
     * fraction: 3_661_500_000_000 gives "1h 1m 1.5s", zero gives "0s".
     */
    public static String format(long nanos) {
        if (nanos < 0) {
            // A negative span prints as its size with a leading minus, so -1 s gives "-1s".
            return "-" + format(-nanos);
        }
        long seconds = nanos / 1_000_000_000L;
        StringBuilder sb = new StringBuilder();
        if (seconds >= 86400) {
            sb.append(seconds / 86400).append("d ");
        }
        // Whole days come out first, so hours count only what is left of the day. 90000 s gives
        // "1d 1h".
        if (seconds % 86400 >= 3600) {
            sb.append(seconds % 86400 / 3600).append("h ");
        }
        if (seconds % 3600 >= 60) {
            sb.append(seconds % 3600 / 60).append("m ");
        }
        // The rest is under a minute and keeps its nanoseconds, read with nine decimals.
        // 1_500_000_000 becomes "1.5".
        long rest = nanos % 60_000_000_000L;
        // The seconds part is skipped when it is zero and something else was written, so exactly
        // 60 s gives "1m".
        if (rest != 0 || sb.length() == 0) {
            sb.append(BigDecimal.valueOf(rest, 9).stripTrailingZeros().toPlainString()).append('s');
        }
        // trim drops the space that a unit leaves when it is the last part written.
        return sb.toString().trim();
    }
}
