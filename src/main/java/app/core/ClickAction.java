/*
 * Bundles a clicked item with its source, call, tracker and screen, as ActionDispatcher hands it
 * to DetailsHost.onAction.
 */
package app.core;

/**
 * A click to act on; its target is the item on top of the host when the click came.
 */
public final class ClickAction {
    public final ClickEvent item;
    public final DataSource source;
    public final SuspendCall call;
    public final Tracker tracker;
    public final Screen screen;
    public final ScopedItem target;

    public ClickAction(ClickEvent item, DataSource source, SuspendCall call, Tracker tracker, Screen screen) {
        this.item = item;
        this.source = source;
        this.call = call;
        this.tracker = tracker;
        this.screen = screen;
        // The call's top item is read once here, so a later change to it leaves target as it was.
        // A null call throws NullPointerException.
        this.target = call.topItem;
    }
}
