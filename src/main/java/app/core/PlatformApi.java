/*
 * Gathers thin static wrappers over newer Android platform classes in one place: content info,
 * vibrator manager, rounded corners, widget sizing, wallpaper color hints, domain verification,
 * audio profiles and log sessions. Each method only casts, reads, sets or builds, with no added
 * logic. The as methods throw ClassCastException on an object of the wrong type, and the Class
 * getters return plain class literals.
 */
package app.core;

import android.app.WallpaperColors;
import android.appwidget.AppWidgetProviderInfo;
import android.content.ClipData;
import android.content.pm.PackageManager;
import android.content.pm.verify.domain.DomainVerificationManager;
import android.content.pm.verify.domain.DomainVerificationUserState;
import android.media.AudioAttributes;
import android.media.AudioFormat;
import android.media.AudioManager;
import android.media.AudioProfile;
import android.media.AudioTrack;
import android.media.metrics.LogSessionId;
import android.net.Uri;
import android.os.Bundle;
import android.os.Vibrator;
import android.os.VibratorManager;
import android.view.ContentInfo;
import android.view.RoundedCorner;
import android.view.WindowInsets;

import java.util.Map;

public abstract class PlatformApi {

    public static AudioProfile asAudioProfile(Object object) {
        return (AudioProfile) object;
    }

    public static ClipData getClip(ContentInfo info) {
        return info.getClip();
    }

    public static int getSource(ContentInfo info) {
        return info.getSource();
    }

    /**
     * Clip and source are fixed here; setExtras, setFlags and setLinkUri fill the builder
     * afterwards, and buildContentInfo produces the result.
     */
    public static ContentInfo.Builder newContentInfoBuilder(ClipData clip, int source) {
        return new ContentInfo.Builder(clip, source);
    }

    public static void setExtras(ContentInfo.Builder builder, Bundle extras) {
        builder.setExtras(extras);
    }

    public static ContentInfo asContentInfo(Object object) {
        return (ContentInfo) object;
    }

    public static Vibrator getDefaultVibrator(VibratorManager manager) {
        return manager.getDefaultVibrator();
    }

    public static RoundedCorner getTopLeftCorner(WindowInsets insets) {
        // getRoundedCorner returns null when the display reports no rounded corner at that
        // position, and getCornerRadius would then fail on the null it is given.
        return insets.getRoundedCorner(RoundedCorner.POSITION_TOP_LEFT);
    }

    public static RoundedCorner getTopRightCorner(WindowInsets insets) {
        return insets.getRoundedCorner(RoundedCorner.POSITION_TOP_RIGHT);
    }

    public static int getCornerRadius(RoundedCorner corner) {
        return corner.getRadius();
    }

    public static int getTargetCellHeight(AppWidgetProviderInfo info) {
        // targetCellHeight and maxResizeHeight are public fields of the provider info and are read
        // directly.
        return info.targetCellHeight;
    }

    public static int getMaxResizeHeight(AppWidgetProviderInfo info) {
        return info.maxResizeHeight;
    }

    public static int getColorHints(WallpaperColors colors) {
        return colors.getColorHints();
    }

    public static Class getVibratorManagerClass() {
        return VibratorManager.class;
    }

    public static VibratorManager asVibratorManager(Object object) {
        return (VibratorManager) object;
    }

    public static Map getHostToStateMap(DomainVerificationUserState state) {
        return state.getHostToStateMap();
    }

    public static DomainVerificationUserState getDomainVerificationUserState(DomainVerificationManager manager, String packageName)
            throws PackageManager.NameNotFoundException {
        // Throws NameNotFoundException when the package is unknown to domain verification, so
        // callers have to handle it.
        return manager.getDomainVerificationUserState(packageName);
    }

    public static Class getDomainVerificationManagerClass() {
        return DomainVerificationManager.class;
    }

    public static DomainVerificationManager asDomainVerificationManager(Object object) {
        return (DomainVerificationManager)object;
    }

    public static void setFlags(ContentInfo.Builder builder, int flags) {
        builder.setFlags(flags);
    }

    public static void setLinkUri(ContentInfo.Builder builder, Uri uri) {
        builder.setLinkUri(uri);
    }

    public static ContentInfo buildContentInfo(ContentInfo.Builder builder) {
        return builder.build();
    }

    public static int getContentFlags(ContentInfo info) {
        return info.getFlags();
    }

    public static int[] getChannelMasks(AudioProfile profile) {
        return profile.getChannelMasks();
    }

    public static int getFormat(AudioProfile profile) {
        return profile.getFormat();
    }

    public static int getEncapsulationType(AudioProfile profile) {
        return profile.getEncapsulationType();
    }

    public static int getPlaybackOffloadSupport(AudioFormat format, AudioAttributes attributes) {
        // This is a static query on AudioManager, so no manager instance is needed.
        return AudioManager.getPlaybackOffloadSupport(format, attributes);
    }
    public static LogSessionId getLogSessionIdNone() {
        return LogSessionId.LOG_SESSION_ID_NONE;
    }

    public static void setLogSessionId(AudioTrack track, LogSessionId id) {
        track.setLogSessionId(id);
    }
    public static boolean isLogSessionIdNone(LogSessionId id) {
        // Compares with equals against the shared NONE constant, so an equal but distinct instance
        // also counts as none.
        return id.equals(LogSessionId.LOG_SESSION_ID_NONE);
    }
}
