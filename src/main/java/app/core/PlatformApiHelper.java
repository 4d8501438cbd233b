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

import java.nio.ByteBuffer;

/**
 * Static wrappers that each forward to one platform call; the wrapped methods keep their own
 * minimum API levels.
 */
public abstract class PlatformApiHelper {
    public PlatformApiHelper() {
    }

    public static void setRadius(RippleDrawable drawable, int radius) {
        // Radius is in pixels.
        drawable.setRadius(radius);
    }

    public static float getPitch(PlaybackParams params) {
        float result = params.getPitch();
        return result;
    }

    public static void setLayerSize(LayerDrawable drawable, int width, int height) {
        // Always resizes layer 1, so the drawable needs at least two layers.
        drawable.setLayerSize(1, width, height);
    }

    public static void setLayerGravity(LayerDrawable drawable) {
        // Layer 1, centered
        drawable.setLayerGravity(1, 17);
    }

    public static Notification.CarExtender.UnreadConversation getUnreadConversation(Notification.CarExtender carExtender) {
        // Null when the notification carries no unread conversation.
        return carExtender.getUnreadConversation();
    }

    public static float getSpeed(PlaybackParams params) {
        float result = params.getSpeed();
        return result;
    }

    public static boolean isCurrentThread(Looper looper) {
        // True only when called on the thread this looper runs.
        return looper.isCurrentThread();
    }

    public static Object getSystemService(PermissionHost host, Class service) {
        Object result = host.getSystemService(service);
        return result;
    }

    public static void detectResourceMismatches(StrictMode.ThreadPolicy.Builder builder) {
        builder.detectResourceMismatches();
    }

    /**
     * Returns bytes written or a negative error code; non-blocking writes can return fewer than
     * sizeInBytes. timestamp is in nanoseconds.
     */
    public static int write(AudioTrack track, ByteBuffer audioData, int sizeInBytes, long timestamp) {
        // Non-blocking write
        int result = track.write(audioData, sizeInBytes, 1, timestamp);
        return result;
    }

    public static PlaybackParams getPlaybackParams(AudioTrack track) {
        PlaybackParams result = track.getPlaybackParams();
        return result;
    }

    public static Drawable loadIconDrawable(Icon icon, Context context) {
        // Loading can read another package's resources or a file, so it can block; null means the
        // icon could not be loaded.
        Drawable result = icon.loadDrawable(context);
        return result;
    }

    public static PlaybackParams withSpeed(PlaybackParams params, float speed) {
        // setSpeed changes params in place and returns the same object.
        PlaybackParams result = params.setSpeed(speed);
        return result;
    }

    public static PlaybackParams withPitch(PlaybackParams params, float pitch) {
        PlaybackParams result = params.setPitch(pitch);
        return result;
    }

    public static PlaybackParams withFallbackMode(PlaybackParams params) {
        // PlaybackParams.AUDIO_FALLBACK_MODE_FAIL
        PlaybackParams result = params.setAudioFallbackMode(2);
        return result;
    }

    public static Notification.CarExtender getCarExtender(Notification notification) {
        Notification.CarExtender result = new Notification.CarExtender(notification);
        return result;
    }

    public static Icon getSmallIcon(Notification notification) {
        Icon result = notification.getSmallIcon();
        return result;
    }

    public static AudioTrack.Builder setAudioAttributes(AudioTrack.Builder builder, AudioAttributes attributes) {
        AudioTrack.Builder result = builder.setAudioAttributes(attributes);
        return result;
    }

    public static void setPreferredDevice(AudioTrack track, AudioDeviceInfo device) {
        // Passing null clears the preference; the returned success flag is discarded.
        track.setPreferredDevice(device);
    }

    public static AudioTrack.Builder withSessionId(AudioTrack.Builder builder, int sessionId) {
        AudioTrack.Builder result = builder.setSessionId(sessionId);
        return result;
    }

    public static AudioTrack.Builder newAudioTrackBuilder() {
        AudioTrack.Builder result = new AudioTrack.Builder();
        return result;
    }

    public static PlaybackParams allowDefaults(PlaybackParams params) {
        PlaybackParams result = params.allowDefaults();
        return result;
    }

    public static void setPlaybackParams(AudioTrack track, PlaybackParams params) {
        track.setPlaybackParams(params);
    }

    public static PlaybackParams newPlaybackParams() {
        PlaybackParams result = new PlaybackParams();
        return result;
    }

    public static AudioTrack.Builder withBufferSize(AudioTrack.Builder builder, int bufferSizeInBytes) {
        AudioTrack.Builder result = builder.setBufferSizeInBytes(bufferSizeInBytes);
        return result;
    }

    public static AudioTrack.Builder withAudioFormat(AudioTrack.Builder builder, AudioFormat format) {
        AudioTrack.Builder result = builder.setAudioFormat(format);
        return result;
    }

    public static AudioTrack.Builder setTransferMode(AudioTrack.Builder builder) {
        // AudioTrack.MODE_STREAM
        AudioTrack.Builder result = builder.setTransferMode(1);
        return result;
    }

    public static AudioTrack buildAudioTrack(AudioTrack.Builder builder) {
        // Throws UnsupportedOperationException when the combined builder settings are not
        // supported.
        AudioTrack result = builder.build();
        return result;
    }

    public static Icon getLargeIcon(Notification notification) {
        // Null when the notification has no large icon.
        Icon result = notification.getLargeIcon();
        return result;
    }

    public static Icon asIcon(Parcelable parcelable) {
        // Any other Parcelable throws ClassCastException here.
        Icon result = (Icon) parcelable;
        return result;
    }
}
