/*
 * Holds a controller's current playback state; apply makes the given state current and discards
 * any pending one.
 */
package app.core;

/**
 * A controller keeps the state it was given while its host did not listen, as pendingState, until
 * the host applies it.
 */
public final class ControllerImpl implements WidgetController {
    public PlaybackState state;
    public PlaybackState pendingState;

    public final void apply(PlaybackState playbackState) {
        this.state = playbackState;
        this.pendingState = null;
    }
}
