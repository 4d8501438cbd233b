/*
 * Static one-line wrappers over Android and Java platform calls. They cover locale lists and ICU
 * locales, ICU measure units and formats, Unicode scripts, streams and spliterators, AudioTrack
 * routing listeners, background data restriction and ApplicationInfo. Each method forwards to a
 * single call, returns a single constant, or performs a single cast, adding no logic. Behavior,
 * exceptions and platform requirements are therefore those of the wrapped call.
 */
package app.core;

import android.content.pm.ApplicationInfo;
import android.icu.text.DateFormat;
import android.icu.text.MeasureFormat;
import android.icu.util.MeasureUnit;
import android.icu.util.TimeUnit;
import android.icu.util.ULocale;
import android.media.AudioDeviceInfo;
import android.media.AudioRouting;
import android.media.AudioTrack;
import android.net.ConnectivityManager;
import android.os.Handler;
import android.os.LocaleList;

import java.util.Arrays;
import java.util.Date;
import java.util.Locale;
import java.util.Spliterator;
import java.util.Spliterators;
import java.util.function.Supplier;
import java.util.stream.Stream;

public abstract class PlatformCompat3 {
    public static int localeListSize(LocaleList list) {
        return list.size();
    }

    public static void removeRoutingListener(AudioTrack track, AudioRouting.OnRoutingChangedListener listener) {
        track.removeOnRoutingChangedListener(listener);
    }

    /**
     * ICU declares MeasureUnit.SECOND as a TimeUnit, so it can be returned under that narrower
     * type. secondMeasureUnit returns the same constant typed as MeasureUnit.
     */
    public static TimeUnit secondTimeUnit() {
        return MeasureUnit.SECOND;
    }

    public static Character.UnicodeScript latinScript() {
        return Character.UnicodeScript.LATIN;
    }

    public static Stream arrayStream(Object[] array) {
        // Gives a sequential stream over the array's elements; a null array throws
        // NullPointerException.
        return Arrays.stream(array);
    }

    public static void forEachStream(Stream stream, ElementConsumer consumer) {
        // forEach is a terminal operation, so the stream is consumed and cannot be used again.
        // forEachStreamAlt behaves identically.
        stream.forEach(consumer);
    }

    public static Locale defaultFormatLocale() {
        // Uses the FORMAT-category default, which can differ from Locale.getDefault() when display
        // and format locales are set separately.
        return Locale.getDefault(Locale.Category.FORMAT);
    }

    public static Spliterator spliterator(ReadOnlyCollection collection) {
        // The spliterator reports the given characteristic bits plus SIZED and SUBSIZED, taken
        // from the collection's size.
        return Spliterators.spliterator(collection, 1296);
    }

    public static String localeListToString(LocaleList list) {
        return list.toString();
    }

    public static ULocale addLikelySubtags(ULocale locale) {
        // Fills in missing script and region from likely-subtag data, so a bare "en" becomes
        // "en_Latn_US".
        return ULocale.addLikelySubtags(locale);
    }

    public static MeasureUnit minuteMeasureUnit() {
        return MeasureUnit.MINUTE;
    }

    public static String formatDate(DateFormat format, Date date) {
        return format.format(date);
    }

    public static int minSdkVersion(ApplicationInfo info) {
        return info.minSdkVersion;
    }

    public static MeasureFormat.FormatWidth narrowFormatWidth() {
        return MeasureFormat.FormatWidth.NARROW;
    }

    public static Object supply(Supplier supplier) {
        // Calls get once per invocation; nothing is cached between calls.
        return supplier.get();
    }

    public static MeasureFormat.FormatWidth wideFormatWidth() {
        return MeasureFormat.FormatWidth.WIDE;
    }

    public static void forEachStreamAlt(Stream stream, ElementConsumer action) {
        stream.forEach(action);
    }

    public static AudioDeviceInfo routedDevice(AudioRouting routing) {
        return routing.getRoutedDevice();
    }

    public static MeasureFormat asMeasureFormat(Object obj) {
        // Unchecked cast: a non-MeasureFormat argument throws ClassCastException, and null passes
        // through as null.
        return (MeasureFormat) obj;
    }

    public static MeasureFormat wideMeasureFormat(Locale locale) {
        return MeasureFormat.getInstance(locale, MeasureFormat.FormatWidth.WIDE);
    }

    public static Character.UnicodeScript unicodeScriptOf(int codePoint) {
        // An out-of-range code point throws IllegalArgumentException; unassigned code points map
        // to UNKNOWN.
        return Character.UnicodeScript.of(codePoint);
    }

    public static MeasureUnit secondMeasureUnit() {
        return MeasureUnit.SECOND;
    }

    public static ULocale forLocale(Locale locale) {
        return ULocale.forLocale(locale);
    }

    public static int restrictBackgroundStatus(ConnectivityManager manager) {
        // Returns one of the ConnectivityManager RESTRICT_BACKGROUND_STATUS constants describing
        // data-saver restriction for this app.
        return manager.getRestrictBackgroundStatus();
    }

    public static Locale.Category formatCategory() {
        return Locale.Category.FORMAT;
    }

    public static void addRoutingListener(AudioTrack audioTrack, TrackRoutingListener listener, Handler handler) {
        // Routing-change callbacks are delivered on the thread of the given handler.
        audioTrack.addOnRoutingChangedListener(listener, handler);
    }

    public static MeasureFormat narrowMeasureFormat(Locale locale) {
        return MeasureFormat.getInstance(locale, MeasureFormat.FormatWidth.NARROW);
    }

    public static String scriptOf(ULocale locale) {
        // ICU returns an empty string, not null, when the locale has no script subtag.
        return locale.getScript();
    }

    public static boolean localeListIsEmpty(LocaleList list) {
        return list.isEmpty();
    }

    public static TimeUnit minuteTimeUnit() {
        // Like the SECOND pair, minuteMeasureUnit and minuteTimeUnit return the same MINUTE object
        // under different static types.
        return MeasureUnit.MINUTE;
    }
}
