/*
 * Puts display, notification ranking, notification channel, snooze, autofill, file time and
 * java.time calls behind static methods, so callers reach them through one class. Each wrapper
 * forwards its arguments to a single platform or library call. The two channel factories fix the
 * channel ID and importance level and take only the visible channel name.
 */
package app.core;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.pm.LauncherApps;
import android.os.Parcelable;
import android.service.notification.NotificationListenerService;
import android.service.notification.StatusBarNotification;
import android.view.Display;
import android.widget.EditText;

import dralalio.launcher.notification.NotificationListener;

import java.nio.file.attribute.FileTime;
import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.chrono.ChronoLocalDate;

/*
 * Static wrappers around platform and java.time APIs.
 */
public abstract class PlatformCompat2 {
    public static void noOp() {}

    public static void maxDate() {
        LocalDate date = LocalDate.MAX;
    }

    public static void maxTime() {
        LocalTime time = LocalTime.MAX;
    }

    public static void minDate() {
        LocalDate date = LocalDate.MIN;
    }

    public static void minTime() {
        LocalTime time = LocalTime.MIN;
    }

    public static boolean isHdr(Display display) {
        return display.isHdr();
    }

    public static boolean canShowBadge(NotificationListenerService.Ranking ranking) {
        return ranking.canShowBadge();
    }

    /**
     * FileTime.toMillis saturates at Long.MIN_VALUE or Long.MAX_VALUE instead of overflowing.
     */
    public static long toEpochMillis(FileTime fileTime) {
        return fileTime.toMillis();
    }

    public static String timeToString(LocalTime localTime) {
        return localTime.toString();
    }

    /**
     * Only the sign of the result matters: negative when a is earlier than other, 0 when they are
     * equal, positive when a is later.
     */
    public static int compareTimes(LocalTime a, LocalTime other) {
        return a.compareTo(other);
    }

    public static int getImportance(NotificationChannel channel) {
        return channel.getImportance();
    }

    public static CharSequence getChannelName(NotificationChannel channel) {
        return channel.getName();
    }

    public static void disableBadge(NotificationChannel channel) {
        channel.setShowBadge(false);
    }

    /**
     * The channel ID is fixed, so each call describes the same channel; only the visible name
     * comes from the caller.
     */
    public static NotificationChannel createBatchReminderChannel(String channelName) {
        return new NotificationChannel("batch_reminder", channelName, NotificationManager.IMPORTANCE_DEFAULT);
    }

    /**
     * Uses high importance, unlike the default importance given to the batch reminder channel.
     */
    public static NotificationChannel createMorningChannel(String channelName) {
        return new NotificationChannel("morning-mode", channelName, NotificationManager.IMPORTANCE_HIGH);
    }

    public static int timeHashCode(LocalTime localTime) {
        return localTime.hashCode();
    }

    /**
     * Always passes a fixed duration of 1; snoozeNotificationFor takes a caller-supplied duration
     * instead.
     */
    public static void snoozeNotification(NotificationListener snoozable, String key) {
        snoozable.snoozeNotification(key, 1L);
    }

    public static void setAutofillHints(EditText editText, String[] hints) {
        editText.setAutofillHints(hints);
    }

    public static DayOfWeek getDayOfWeek(LocalDate localDate) {
        return localDate.getDayOfWeek();
    }

    public static int dateHashCode(LocalDate localDate) {
        return localDate.hashCode();
    }

    public static void snoozeNotificationFor(NotificationListener snoozable, String key, long durationMs) {
        snoozable.snoozeNotification(key, durationMs);
    }

    /**
     * Throws ClassCastException when d is not a ChronoLocalDate.
     */
    public static ChronoLocalDate asChronoLocalDate(Object d) {
        return (ChronoLocalDate) d;
    }

    public static StatusBarNotification[] getSnoozedNotifications(NotificationListener snoozable) {
        return snoozable.getSnoozedNotifications();
    }

    public static String getChannelId(NotificationChannel channel) {
        return channel.getId();
    }

    public static String dateToString(LocalDate localDate) {
        return localDate.toString();
    }

    /**
     * With two LocalDates the result may be any magnitude, not just -1, 0 or 1, so callers should
     * test only its sign.
     */
    public static int compareDates(LocalDate a, ChronoLocalDate other) {
        return a.compareTo(other);
    }

    /**
     * Seconds since midnight. Example: 01:00:30 gives 3600 + 30 = 3630.
     */
    public static int toSecondOfDay(LocalTime localTime) {
        return localTime.toSecondOfDay();
    }

    /**
     * Throws ClassCastException when req is not a PinItemRequest.
     */
    public static LauncherApps.PinItemRequest asPinItemRequest(Parcelable req) {
        return (LauncherApps.PinItemRequest) req;
    }

    /**
     * VISIBILITY_PUBLIC lets the channel's notifications show their full content on the lock
     * screen.
     */
    public static void showOnLockscreen(NotificationChannel channel) {
        channel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
    }

    /**
     * Count of days from the epoch date, which is day 0; earlier dates give negative values.
     */
    public static long toEpochDay(LocalDate localDate) {
        return localDate.toEpochDay();
    }
}
