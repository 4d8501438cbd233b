/*
 * Static pass-through helpers for the platform media metrics API: each method forwards one call to
 * a builder, manager or session, so callers build playback error, network and track change events
 * and report them to a PlaybackSession in the order build then report. Setters that return the
 * builder allow chaining; the void ones drop the builder's return value. The two cast methods turn
 * Object references into MediaMetricsManager or PlaybackMetrics.Builder. These platform classes
 * exist only from Android API level 31, so callers must reach these methods only on such devices.
 */
package app.core;

import android.media.metrics.LogSessionId;
import android.media.metrics.MediaMetricsManager;
import android.media.metrics.NetworkEvent;
import android.media.metrics.PlaybackErrorEvent;
import android.media.metrics.PlaybackMetrics;
import android.media.metrics.PlaybackSession;
import android.media.metrics.TrackChangeEvent;

import androidx.media3.common.PlaybackException;

public abstract class MediaMetricsBuilders {

    /**
     * Build is the last step; set the time, codes and exception on the builder first.
     */
    public static PlaybackErrorEvent buildPlaybackErrorEvent(
            PlaybackErrorEvent.Builder builder) {
        return builder.build();
    }

    public static PlaybackErrorEvent.Builder setTimeSinceCreatedMillis(
            PlaybackErrorEvent.Builder builder, long value) {
        return builder.setTimeSinceCreatedMillis(value);
    }

    public static PlaybackErrorEvent.Builder setErrorCode(PlaybackErrorEvent.Builder builder, int errorCode) {
        return builder.setErrorCode(errorCode);
    }

    public static PlaybackErrorEvent.Builder setSubErrorCode(
            PlaybackErrorEvent.Builder builder, int subErrorCode) {
        return builder.setSubErrorCode(subErrorCode);
    }

    public static PlaybackErrorEvent.Builder setException(
            PlaybackErrorEvent.Builder builder, PlaybackException exception) {
        return builder.setException(exception);
    }

    /**
     * NetworkEvent follows the same order: set the time and network type first, then build.
     */
    public static NetworkEvent buildNetworkEvent(NetworkEvent.Builder builder) {
        return builder.build();
    }

    public static NetworkEvent.Builder setTimeSinceCreatedMillis(
            NetworkEvent.Builder builder, long value) {
        return builder.setTimeSinceCreatedMillis(value);
    }

    public static NetworkEvent.Builder setNetworkType(NetworkEvent.Builder builder, int networkType) {
        return builder.setNetworkType(networkType);
    }

    public static PlaybackMetrics.Builder castPlaybackMetricsBuilder(Object builder) {
        // The cast throws ClassCastException if the object is not a PlaybackMetrics.Builder.
        return (PlaybackMetrics.Builder) builder;
    }

    public static PlaybackMetrics.Builder setPlayerName(PlaybackMetrics.Builder builder) {
        // Every metrics builder passed here gets the same fixed player name.
        return builder.setPlayerName("AndroidXMedia3");
    }

    public static PlaybackMetrics.Builder setPlayerVersion(PlaybackMetrics.Builder builder) {
        // The version string is a fixed literal, not read from the running library.
        return builder.setPlayerVersion("1.5.1");
    }

    public static MediaMetricsManager castMediaMetricsManager(Object mediaMetricsManager) {
        // The cast throws ClassCastException if the object is not a MediaMetricsManager.
        return (MediaMetricsManager) mediaMetricsManager;
    }

    public static PlaybackSession createPlaybackSession(MediaMetricsManager manager) {
        // Each call asks the manager for a new session; events reported to one session are not
        // shared with another.
        return manager.createPlaybackSession();
    }

    public static String getSessionStringId(LogSessionId sessionId) {
        return sessionId.getStringId();
    }

    /**
     * These metrics setters return nothing, so they cannot be chained.
     */
    public static void setVideoFramesPlayed(PlaybackMetrics.Builder builder, int value) {
        builder.setVideoFramesPlayed(value);
    }

    public static void setVideoFramesDropped(PlaybackMetrics.Builder builder, int value) {
        builder.setVideoFramesDropped(value);
    }

    public static void setAudioUnderrunCount(PlaybackMetrics.Builder builder, int value) {
        builder.setAudioUnderrunCount(value);
    }

    public static void setDrmType(PlaybackMetrics.Builder builder, int drmType) {
        builder.setDrmType(drmType);
    }

    /**
     * Track change setters up to setCodecName return void; only setTimeSinceCreatedMillis returns
     * the builder for chaining.
     */
    public static void setWidth(TrackChangeEvent.Builder builder, int width) {
        builder.setWidth(width);
    }

    public static void setHeight(TrackChangeEvent.Builder builder, int height) {
        builder.setHeight(height);
    }

    public static void setBitrate(TrackChangeEvent.Builder builder, int bitrate) {
        builder.setBitrate(bitrate);
    }

    public static void setChannelCount(TrackChangeEvent.Builder builder, int channelCount) {
        builder.setChannelCount(channelCount);
    }

    public static void setContainerMimeType(TrackChangeEvent.Builder builder, String mimeType) {
        builder.setContainerMimeType(mimeType);
    }

    public static void setSampleMimeType(TrackChangeEvent.Builder builder, String mimeType) {
        builder.setSampleMimeType(mimeType);
    }

    public static void setCodecName(TrackChangeEvent.Builder builder, String codecName) {
        builder.setCodecName(codecName);
    }

    public static TrackChangeEvent.Builder setTimeSinceCreatedMillis(
            TrackChangeEvent.Builder builder, long timeSinceCreatedMillis) {
        return builder.setTimeSinceCreatedMillis(timeSinceCreatedMillis);
    }

    public static void setTrackChangeReason(TrackChangeEvent.Builder builder, int reason) {
        builder.setTrackChangeReason(reason);
    }

    // Track state 1 marks the track as on (selected).
    public static void setTrackStateSelected(TrackChangeEvent.Builder builder) {
        builder.setTrackState(TrackChangeEvent.TRACK_STATE_ON);
    }

    /**
     * Pass an event built by buildPlaybackErrorEvent; the session, not this class, keeps it.
     */
    public static void reportPlaybackErrorEvent(PlaybackSession session, PlaybackErrorEvent errorEvent) {
        session.reportPlaybackErrorEvent(errorEvent);
    }

    /**
     * Pass an event built by buildNetworkEvent to the session it belongs to.
     */
    public static void reportNetworkEvent(PlaybackSession session, NetworkEvent networkEvent) {
        session.reportNetworkEvent(networkEvent);
    }
}
