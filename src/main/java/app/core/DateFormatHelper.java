/*
 * Static one-call wrappers around three platform areas: java.time offset parsing and formatting,
 * Context.registerReceiver variants, and AppWidgetManager provider lookup. Each method passes its
 * arguments straight to the platform call and returns that call's result, so behaviour and
 * exceptions are the platform's own. The class keeps no state and, being abstract with only static
 * members, is used without instances. The builder helpers return the same builder, so they can be
 * chained before toFormatter.
 */
package app.core;

import android.appwidget.AppWidgetManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.UserHandle;

import java.time.Duration;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeFormatterBuilder;
import java.time.temporal.TemporalAccessor;
import java.util.List;

public abstract class DateFormatHelper {

    /**
     * Throws DateTimeException when the accessor carries no offset.
     */
    public static ZoneOffset from(TemporalAccessor temporalAccessor) {
        return ZoneOffset.from(temporalAccessor);
    }

    public static DateTimeFormatterBuilder newBuilder() {
        return new DateTimeFormatterBuilder();
    }

    public static int offsetHashCode(ZoneOffset zoneOffset) {
        return zoneOffset.hashCode();
    }

    public static Intent registerReceiverWithFlags(Context context, StickyReceiver broadcastReceiver, IntentFilter intentFilter, int flags) {
        // Returns the first sticky broadcast matching the filter, or null when there is none.
        return context.registerReceiver(broadcastReceiver, intentFilter, flags);
    }

    public static void registerReceiverWithPermission(Context context, BroadcastReceiver broadcastReceiver, IntentFilter intentFilter, int flags) {
        // Only senders holding the named permission can deliver to this receiver; the null
        // scheduler runs onReceive on the main thread.
        context.registerReceiver(broadcastReceiver, intentFilter, "com.google.android.finsky.permission.PLAY_BILLING_LIBRARY_BROADCAST", null, flags);
    }

    public static List getInstalledProviders(AppWidgetManager appWidgetManager, String packageName, UserHandle userHandle) {
        return appWidgetManager.getInstalledProvidersForPackage(packageName, userHandle);
    }

    public static DateTimeFormatter toFormatter(DateTimeFormatterBuilder dateTimeFormatterBuilder) {
        return dateTimeFormatterBuilder.toFormatter();
    }

    public static Duration thirtyMinutes() {
        return Duration.ofMinutes(30);
    }

    public static int getTotalSeconds(ZoneOffset zoneOffset) {
        return zoneOffset.getTotalSeconds();
    }

    public static DateTimeFormatterBuilder appendOffsetPattern(DateTimeFormatterBuilder dateTimeFormatterBuilder) {
        // Minutes and seconds print only when non-zero, and a zero offset prints "Z": +05:30 gives
        // "+0530", +05:00 gives "+05".
        return dateTimeFormatterBuilder.appendOffset("+HHmmss", "Z");
    }

    public static void registerReceiverNoPermission(Context context, DynamicReceiver broadcastReceiver, IntentFilter intentFilter, int flags) {
        context.registerReceiver(broadcastReceiver, intentFilter, flags);
    }

    public static DateTimeFormatterBuilder parseCaseInsensitive(DateTimeFormatterBuilder dateTimeFormatterBuilder) {
        // Affects only the parsing steps appended after this call.
        return dateTimeFormatterBuilder.parseCaseInsensitive();
    }

    public static DateTimeFormatterBuilder appendOffsetZero(DateTimeFormatterBuilder dateTimeFormatterBuilder) {
        // Hours and minutes always print, so +05:00 gives "+0500" and a zero offset prints "+0000"
        // rather than "Z".
        return dateTimeFormatterBuilder.appendOffset("+HHMM", "+0000");
    }

    public static DateTimeFormatterBuilder appendOffsetId(DateTimeFormatterBuilder dateTimeFormatterBuilder) {
        // Same as pattern "+HH:MM:ss" with "Z" for zero, so +05:30 gives "+05:30".
        return dateTimeFormatterBuilder.appendOffsetId();
    }
}
