/*
 * Collects static one-line wrappers around Android framework calls for ripples, layered drawables,
 * notification icons and car extenders, strict mode, looper checks and audio playback. The audio
 * helpers form one flow: newAudioTrackBuilder, then the with* and set* builder steps, then
 * buildAudioTrack. Tracks built this way are then fed through write and tuned through
 * PlaybackParams obtained from newPlaybackParams or getPlaybackParams. Each method returns or
 * performs what its single framework call does, with no checks of its own.
 */
package app.core;

import android.app.Notification;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.Icon;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.RippleDrawable;
import android.media.AudioAttributes;
import android.media.AudioDeviceInfo;
import android.media.AudioFormat;
import android.media.AudioTrack;
import android.media.PlaybackParams;
import android.os.Looper;
import android.os.Parcelable;
import android.os.StrictMode;
import android.view.Gravity;

import java.nio.ByteBuffer;

public abstract class PlatformApiHelper {
    public PlatformApiHelper() {
    }

    public static void setRadius(RippleDrawable drawable, int radius) {
        drawable.setRadius(radius);
    }

    public static float getPitch(PlaybackParams params) {
        return params.getPitch();
    }

    public static void setLayerSize(LayerDrawable drawable, int width, int height) {
        // Always sizes the layer at index 1 and leaves layer 0 untouched; callers pass only the
        // size.
        drawable.setLayerSize(1, width, height);
    }

    public static void setLayerGravity(LayerDrawable drawable) {
        // Layer 1, centered
        drawable.setLayerGravity(1, Gravity.CENTER);
    }

    public static Notification.CarExtender.UnreadConversation getUnreadConversation(Notification.CarExtender carExtender) {
        return carExtender.getUnreadConversation();
    }

    public static float getSpeed(PlaybackParams params) {
        return params.getSpeed();
    }

    public static boolean isCurrentThread(Looper looper) {
        return looper.isCurrentThread();
    }

    public static Object getSystemService(PermissionHost host, Class service) {
        return host.getSystemService(service);
    }

    public static void detectResourceMismatches(StrictMode.ThreadPolicy.Builder builder) {
        builder.detectResourceMismatches();
    }

    /**
     * The result is the number of bytes accepted, which in this mode can be fewer than
     * sizeInBytes, or a negative error code. A caller that needs all the data written has to
     * resubmit the rest.
     */
    public static int write(AudioTrack track, ByteBuffer audioData, int sizeInBytes, long timestamp) {
        // Non-blocking write
        return track.write(audioData, sizeInBytes, AudioTrack.WRITE_NON_BLOCKING, timestamp);
    }

    public static PlaybackParams getPlaybackParams(AudioTrack track) {
        return track.getPlaybackParams();
    }

    public static Drawable loadIconDrawable(Icon icon, Context context) {
        return icon.loadDrawable(context);
    }

    /**
     * PlaybackParams setters return the same instance, so withSpeed, withPitch and
     * withFallbackMode can be chained. They change no track until setPlaybackParams is called.
     */
    public static PlaybackParams withSpeed(PlaybackParams params, float speed) {
        return params.setSpeed(speed);
    }

    public static PlaybackParams withPitch(PlaybackParams params, float pitch) {
        return params.setPitch(pitch);
    }

    public static PlaybackParams withFallbackMode(PlaybackParams params) {
        // The fail mode makes unsupported speed or pitch settings fail rather than fall back to
        // normal playback.
        return params.setAudioFallbackMode(PlaybackParams.AUDIO_FALLBACK_MODE_FAIL);
    }

    public static Notification.CarExtender getCarExtender(Notification notification) {
        return new Notification.CarExtender(notification);
    }

    public static Icon getSmallIcon(Notification notification) {
        return notification.getSmallIcon();
    }

    public static AudioTrack.Builder setAudioAttributes(AudioTrack.Builder builder, AudioAttributes attributes) {
        return builder.setAudioAttributes(attributes);
    }

    public static void setPreferredDevice(AudioTrack track, AudioDeviceInfo device) {
        track.setPreferredDevice(device);
    }

    public static AudioTrack.Builder withSessionId(AudioTrack.Builder builder, int sessionId) {
        return builder.setSessionId(sessionId);
    }

    public static AudioTrack.Builder newAudioTrackBuilder() {
        return new AudioTrack.Builder();
    }

    public static PlaybackParams allowDefaults(PlaybackParams params) {
        return params.allowDefaults();
    }

    public static void setPlaybackParams(AudioTrack track, PlaybackParams params) {
        track.setPlaybackParams(params);
    }

    public static PlaybackParams newPlaybackParams() {
        return new PlaybackParams();
    }

    public static AudioTrack.Builder withBufferSize(AudioTrack.Builder builder, int bufferSizeInBytes) {
        return builder.setBufferSizeInBytes(bufferSizeInBytes);
    }

    public static AudioTrack.Builder withAudioFormat(AudioTrack.Builder builder, AudioFormat format) {
        return builder.setAudioFormat(format);
    }

    public static AudioTrack.Builder setTransferMode(AudioTrack.Builder builder) {
        // In streaming mode the track plays data as it arrives through write, rather than from one
        // static buffer.
        return builder.setTransferMode(AudioTrack.MODE_STREAM);
    }

    public static AudioTrack buildAudioTrack(AudioTrack.Builder builder) {
        // build throws UnsupportedOperationException when the combined builder settings cannot be
        // supported.
        return builder.build();
    }

    public static Icon getLargeIcon(Notification notification) {
        return notification.getLargeIcon();
    }

    public static Icon asIcon(Parcelable parcelable) {
        // This is a plain cast: a parcelable that is not an Icon raises ClassCastException, and
        // null passes through as null.
        return (Icon) parcelable;
    }
}
