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
     * Unchecked cast: a non-LocalDate argument throws ClassCastException, while null passes
     * through as null.
     */
    public static LocalDate asLocalDate(Object horizontalGuidelineAnchorIdAndMargin) {
        return (LocalDate) horizontalGuidelineAnchorIdAndMargin;
    }

    public static DateTimeFormatter asDateTimeFormatter(Object hashProviders) {
        return (DateTimeFormatter) hashProviders;
    }

    public static String formatDateTime(ZonedDateTime tokenErrorHandlerFuture, DateTimeFormatter modifierManager) {
        return tokenErrorHandlerFuture.format(modifierManager);
    }

    /**
     * Milliseconds since the epoch in UTC, so 1500 gives 1970-01-01T00:00:01.500Z.
     */
    public static Instant instantFromMillis(long transitionTypes) {
        return Instant.ofEpochMilli(transitionTypes);
    }

    /**
     * The query yields null when the accessor carries no time of day, such as a bare LocalDate.
     */
    public static TemporalQuery localTimeQuery() {
        return TemporalQueries.localTime();
    }

    public static boolean isZonedDateTime(Object receiverMethod) {
        return receiverMethod instanceof ZonedDateTime;
    }

    public static LocalTime toLocalTime(LocalDateTime InstantToUnitTimePairDelegateImpl) {
        return InstantToUnitTimePairDelegateImpl.toLocalTime();
    }

    /**
     * Requires API 26.
     */
    public static IntentSender shortcutConfigIntent(LauncherApps dateProvider, LauncherActivityInfo toggleAction) {
        return dateProvider.getShortcutConfigActivityIntent(toggleAction);
    }

    /**
     * Midnight of that date, so 2020-03-05 gives 2020-03-05T00:00.
     */
    public static LocalDateTime startOfDay(LocalDate residualValues) {
        return residualValues.atStartOfDay();
    }

    public static DateTimeFormatter withLocale(DateTimeFormatter viperPackageName, Locale workProfileStartCompleter) {
        return viperPackageName.withLocale(workProfileStartCompleter);
    }

    public static Instant nowInstant() {
        return Instant.now();
    }

    /**
     * Returns null when the accessor cannot supply what the query asks for, so callers must check
     * the result.
     */
    public static Object queryTemporal(TemporalAccessor fixtureVariable, TemporalQuery minutes) {
        return fixtureVariable.query(minutes);
    }

    public static NotificationChannel getFallbackNotificationChannel(NotificationManager paletteDetector) {
        // Returns null if no channel with this id has been created. Requires API 26.
        return paletteDetector.getNotificationChannel("fcm_fallback_notification_channel");
    }

    /**
     * Throws DateTimeParseException when the text does not match the formatter.
     */
    public static TemporalAccessor parseTemporal(String AtomicIntegerRef, DateTimeFormatter ContiguousSetScope) {
        return ContiguousSetScope.parse(AtomicIntegerRef);
    }

    public static TemporalQuery zoneQuery() {
        return TemporalQueries.zone();
    }

    public static boolean isInstant(Object twinInnerSegments) {
        return twinInnerSegments instanceof Instant;
    }

    /**
     * Throws IllegalArgumentException on an invalid pattern and uses the default locale until
     * withLocale is applied.
     */
    public static DateTimeFormatter formatterOfPattern(String prettyCharacteristic) {
        return DateTimeFormatter.ofPattern(prettyCharacteristic);
    }

    /**
     * A local time falling in a daylight-saving gap is moved forward by the gap length, so the
     * result can differ from the time passed in.
     */
    public static ZonedDateTime zonedDateTimeOf(LocalDate urlType, LocalTime semanticsNodeWrapperValue, ZoneId classesTransformer) {
        return ZonedDateTime.of(urlType, semanticsNodeWrapperValue, classesTransformer);
    }

    public static ZonedDateTime atZone(Instant stringsFeature, ZoneId formatConfig) {
        return stringsFeature.atZone(formatConfig);
    }

    public static ZoneOffset utcOffset() {
        return ZoneOffset.UTC;
    }

    /**
     * A null package queries all packages. The raw list holds LauncherActivityInfo entries.
     * Requires API 25.
     */
    public static List getShortcutConfigActivities(LauncherApps shortcutRepository, String coreAppComponent, UserHandle activityContainer) {
        return shortcutRepository.getShortcutConfigActivityList(coreAppComponent, activityContainer);
    }

    public static LocalTime asLocalTime(Object eventSystem) {
        return (LocalTime) eventSystem;
    }

    /**
     * Throws DateTimeException when the accessor lacks an offset or zone, such as a plain
     * LocalDateTime.
     */
    public static Instant instantFrom(TemporalAccessor regionalUserDetails) {
        return Instant.from(regionalUserDetails);
    }

    public static boolean isLocalDate(Object savedStateHandle) {
        return savedStateHandle instanceof LocalDate;
    }

    public static TemporalQuery localDateQuery() {
        return TemporalQueries.localDate();
    }

    public static ZoneId asZoneId(Object fileSystem) {
        return (ZoneId) fileSystem;
    }

    public static boolean isOffsetDateTime(Object javaLangCoverage) {
        return javaLangCoverage instanceof OffsetDateTime;
    }

    /**
     * Always fixes the zone to UTC, unlike atZone, which takes the caller's zone.
     */
    public static ZonedDateTime toUtcZoned(Instant tableCur) {
        return ZonedDateTime.ofInstant(tableCur, ZoneOffset.UTC);
    }

    /**
     * Requires API 26.
     */
    public static void clipOutRect(Canvas FileEntry, RectF attacherRemainedBits) {
        FileEntry.clipOutRect(attacherRemainedBits);
    }

    public static boolean isLocalDateTime(Object storageRegistrarProvider) {
        return storageRegistrarProvider instanceof LocalDateTime;
    }
}
