/*
 * Carries the four shared collaborators that a click listener on the insights screen hands to each
 * action it creates.
 */
package app.core;

/**
 * What a click listener of the insights screen passes on to the actions it makes.
 */
public final class ListenerState {
    public final Tracker tracker;
    public final SuspendCall call;
    public final Screen screen;
    public final DataSource source;

    public ListenerState(Tracker tracker, SuspendCall call, Screen screen, DataSource source) {
        this.tracker = tracker;
        this.call = call;
        this.screen = screen;
        this.source = source;
    }
}
