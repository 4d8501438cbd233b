/*
 * Each method makes one call: it casts, type-tests, builds, formats, parses or queries dates,
 * times, zones and instants, or forwards to LauncherApps, NotificationManager or Canvas. None
 * keeps state, so the calls can come in any order. Inputs typed as Object are meant to be checked
 * with an is* method before the matching as* cast.
 */
package app.core;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.IntentSender;
import android.content.pm.LauncherActivityInfo;
import android.content.pm.LauncherApps;
import android.graphics.Canvas;
import android.graphics.RectF;
import android.os.UserHandle;

import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.OffsetDateTime;
import java.time.ZoneId;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.time.temporal.TemporalAccessor;
import java.time.temporal.TemporalQueries;
import java.time.temporal.TemporalQuery;
import java.util.List;
import java.util.Locale;

// Static wrappers around java.time and newer platform APIs.
public abstract class TimeInterop {

    /**
     * Throws ClassCastException if value is some other type; test with isLocalDate first.
     */
    public static LocalDate asLocalDate(Object value) {
        return (LocalDate) value;
    }

    public static DateTimeFormatter asDateTimeFormatter(Object value) {
        return (DateTimeFormatter) value;
    }

    public static String formatDateTime(ZonedDateTime dateTime, DateTimeFormatter formatter) {
        return dateTime.format(formatter);
    }

    /**
     * Counts milliseconds from the epoch, so 1500 gives one and a half seconds after it.
     */
    public static Instant instantFromMillis(long millis) {
        return Instant.ofEpochMilli(millis);
    }

    /**
     * Pass to queryTemporal; the query yields the accessor's LocalTime, or null when it has no
     * time fields.
     */
    public static TemporalQuery localTimeQuery() {
        return TemporalQueries.localTime();
    }

    public static boolean isZonedDateTime(Object value) {
        return value instanceof ZonedDateTime;
    }

    public static LocalTime toLocalTime(LocalDateTime dateTime) {
        return dateTime.toLocalTime();
    }

    /**
     * Needs API level 26 or higher, as do the shortcut list, channel lookup and clipOutRect calls
     * below.
     */
    public static IntentSender shortcutConfigIntent(LauncherApps launcherApps, LauncherActivityInfo info) {
        return launcherApps.getShortcutConfigActivityIntent(info);
    }

    public static LocalDateTime startOfDay(LocalDate date) {
        return date.atStartOfDay();
    }

    public static DateTimeFormatter withLocale(DateTimeFormatter formatter, Locale locale) {
        return formatter.withLocale(locale);
    }

    public static Instant nowInstant() {
        return Instant.now();
    }

    public static Object queryTemporal(TemporalAccessor accessor, TemporalQuery query) {
        return accessor.query(query);
    }

    /**
     * Returns null if no channel with this id has been created.
     */
    public static NotificationChannel getFallbackNotificationChannel(NotificationManager manager) {
        return manager.getNotificationChannel("fcm_fallback_notification_channel");
    }

    /**
     * Returns the raw parsed fields, not a concrete type; throws DateTimeParseException when text
     * does not fit the formatter.
     */
    public static TemporalAccessor parseTemporal(String text, DateTimeFormatter formatter) {
        return formatter.parse(text);
    }

    /**
     * The query yields a ZoneId or ZoneOffset, or null when the accessor has neither.
     */
    public static TemporalQuery zoneQuery() {
        return TemporalQueries.zone();
    }

    public static boolean isInstant(Object value) {
        return value instanceof Instant;
    }

    /**
     * Throws IllegalArgumentException for a bad pattern; the formatter uses the default locale
     * until withLocale is applied.
     */
    public static DateTimeFormatter formatterOfPattern(String pattern) {
        return DateTimeFormatter.ofPattern(pattern);
    }

    /**
     * A local time in a daylight-saving gap moves later by the gap's length; in an overlap the
     * earlier offset is kept.
     */
    public static ZonedDateTime zonedDateTimeOf(LocalDate date, LocalTime time, ZoneId zone) {
        return ZonedDateTime.of(date, time, zone);
    }

    public static ZonedDateTime atZone(Instant instant, ZoneId zone) {
        return instant.atZone(zone);
    }

    public static ZoneOffset utcOffset() {
        return ZoneOffset.UTC;
    }

    public static List getShortcutConfigActivities(LauncherApps launcherApps, String packageName, UserHandle user) {
        return launcherApps.getShortcutConfigActivityList(packageName, user);
    }

    public static LocalTime asLocalTime(Object value) {
        return (LocalTime) value;
    }

    /**
     * Throws DateTimeException unless the accessor yields instant seconds, as a parse with date,
     * time and zone or offset does.
     */
    public static Instant instantFrom(TemporalAccessor accessor) {
        return Instant.from(accessor);
    }

    public static boolean isLocalDate(Object value) {
        return value instanceof LocalDate;
    }

    public static TemporalQuery localDateQuery() {
        return TemporalQueries.localDate();
    }

    public static ZoneId asZoneId(Object value) {
        return (ZoneId) value;
    }

    public static boolean isOffsetDateTime(Object value) {
        return value instanceof OffsetDateTime;
    }

    /**
     * Gives the same result as atZone(instant, utcOffset()).
     */
    public static ZonedDateTime toUtcZoned(Instant instant) {
        return ZonedDateTime.ofInstant(instant, ZoneOffset.UTC);
    }

    /**
     * Removes rect from the current clip, so later drawing on this canvas skips that area.
     */
    public static void clipOutRect(Canvas canvas, RectF rect) {
        canvas.clipOutRect(rect);
    }

    public static boolean isLocalDateTime(Object value) {
        return value instanceof LocalDateTime;
    }
}
