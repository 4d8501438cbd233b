package app.core;

/**
 * A playback state handed between a session and its controllers.
 */
public final class PlaybackState {
}
