/*
 * Methods hold no state and do not depend on each other, except that the two channel methods share
 * one fixed channel id.
 */
package app.core;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.os.StrictMode;
import android.os.VibrationEffect;
import android.os.Vibrator;

import java.time.DayOfWeek;
import java.time.Duration;
import java.time.Instant;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.Date;

/**
 * Static wrappers around single platform and java.time calls.
 */
public abstract class SystemCompat {

    public static DateTimeFormatter isoLocalDateTimeFormatter() {
        return DateTimeFormatter.ISO_LOCAL_DATE_TIME;
    }

    /**
     * Throws ArithmeticException when the instant lies too far from the epoch to fit in a long of
     * milliseconds.
     */
    public static long toEpochMillis(Instant instant) {
        return instant.toEpochMilli();
    }

    public static Instant toInstant(Date date) {
        return date.toInstant();
    }

    public static DateTimeFormatter isoLocalDateFormatter() {
        return DateTimeFormatter.ISO_LOCAL_DATE;
    }

    /**
     * The result is negative, zero or positive as a is before, equal to or after b.
     */
    public static int compareInstants(Instant a, Instant b) {
        return a.compareTo(b);
    }

    public static DateTimeFormatter isoDateFormatter() {
        // Unlike ISO_LOCAL_DATE, this formatter accepts an optional offset or zone when parsing.
        return DateTimeFormatter.ISO_DATE;
    }

    public static DateTimeFormatter isoDateTimeFormatter() {
        return DateTimeFormatter.ISO_DATE_TIME;
    }

    public static DayOfWeek[] allDaysOfWeek() {
        // Returns a new array on each call, with MONDAY first and SUNDAY last.
        return DayOfWeek.values();
    }

    public static int ordinalOf(DayOfWeek day) {
        // MONDAY maps to 0 and SUNDAY maps to 6.
        return day.ordinal();
    }

    public static DayOfWeek castToDayOfWeek(Object value) {
        // A null value passes through, and any value that is not a DayOfWeek throws
        // ClassCastException.
        return (DayOfWeek) value;
    }

    public static Duration parseDuration(String iso8601) {
        // Expects ISO-8601 text such as PT1H30M, which gives 90 minutes, and bad text throws
        // DateTimeParseException.
        return Duration.parse(iso8601);
    }

    public static Duration durationOfMillis(long millis) {
        return Duration.ofMillis(millis);
    }

    public static Duration durationOfDays(long days) {
        return Duration.ofDays(days);
    }

    /**
     * Duration is immutable, so each plus method returns a new value and throws
     * ArithmeticException on overflow.
     */
    public static Duration plusMillis(Duration duration, long millis) {
        return duration.plusMillis(millis);
    }

    public static Duration plusMinutes(Duration duration, long minutes) {
        return duration.plusMinutes(minutes);
    }

    public static Duration plusNanos(Duration duration, long nanos) {
        return duration.plusNanos(nanos);
    }

    public static Duration plusHours(Duration duration, long hours) {
        return duration.plusHours(hours);
    }

    public static Duration plusSeconds(Duration duration, long seconds) {
        return duration.plusSeconds(seconds);
    }

    public static long toMillis(Duration duration) {
        // Throws ArithmeticException when the duration is too large for a long count of
        // milliseconds.
        return duration.toMillis();
    }

    public static int compareDurations(Duration a, Duration b) {
        return a.compareTo(b);
    }

    public static boolean isDuration(Object value) {
        return value instanceof Duration;
    }

    public static Duration castToDuration(Object value) {
        return (Duration) value;
    }

    public static void vibrate(Vibrator vibrator, VibrationEffect effect) {
        vibrator.vibrate(effect);
    }

    public static void createChannel(NotificationManager manager, NotificationChannel channel) {
        // Creating a channel whose id already exists only updates some of its settings, such as
        // its name.
        manager.createNotificationChannel(channel);
    }

    public static NotificationChannel createAvailabilityChannel(String name) {
        // Uses the same id that getAvailabilityChannel reads, with high importance.
        return new NotificationChannel(
                "com.google.android.gms.availability", name, NotificationManager.IMPORTANCE_HIGH);
    }

    public static void setChannelName(NotificationChannel channel, String name) {
        channel.setName(name);
    }

    public static NotificationChannel getAvailabilityChannel(NotificationManager manager) {
        // Returns null when no channel with that id has been created.
        return manager.getNotificationChannel("com.google.android.gms.availability");
    }

    public static ZoneId systemZone() {
        return ZoneId.systemDefault();
    }

    public static DateTimeFormatter rfc1123Formatter() {
        return DateTimeFormatter.RFC_1123_DATE_TIME;
    }

    public static void detectUnbufferedIo(StrictMode.ThreadPolicy.Builder builder) {
        // Adds detection of unbuffered reads and writes to the policy being built, changing the
        // builder in place.
        builder.detectUnbufferedIo();
    }
}
