/*
 * Click listener that logs a details_dialog analytics event. If a listener reference has been
 * attached, it then builds a ClickAction from the clicked item and the tracker, call, screen and
 * source held in that reference's state. It dispatches that action to the reference's host.
 */
package app.core;

public final class DetailsClickHandler implements ClickListener {
    /**
     * Public and mutable; until something assigns it, clicks are only tracked and never
     * dispatched.
     */
    public ListenerRef listenerRef;
    public final Analytics analytics;

    public DetailsClickHandler(Analytics analytics) {
        this.analytics = analytics;
    }

    public final void onClick(ClickEvent item) {
        // Entries whose info type is 5 are ignored
        if (!(item instanceof AppUsageStats)
                || ((AppUsageStats) item).info.type != 5) {
            EventTracker.track(this.analytics, "details_dialog");

            ListenerRef ref = this.listenerRef;
            if (ref != null) {
                // The cast assumes the reference's state is always a ListenerState; any other type
                // throws ClassCastException.
                ListenerState state = (ListenerState) ref.state;
                Tracker tracker = state.tracker;
                SuspendCall call = state.call;
                Screen screen = state.screen;
                DataSource source = state.source;

                ClickAction action = new ClickAction(item, source, call, tracker, screen);

                ScopedItem target = action.target;
                // Dispatch is skipped only when the action's target is a HostedItem that already
                // has a host.
                if (!(target instanceof HostedItem)
                        || ((HostedItem) target).host == null) {
                    ActionDispatcher.dispatch((DetailsHost) ref.host, action);
                }
            }
        }
    }
}
