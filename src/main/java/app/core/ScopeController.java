/*
 * Keeps a screen's observable state, its root value and the item that is active now; clear resets
 * only activeItem and leaves rootApplied and the state as they were.
 */
package app.core;

/**
 * The state a screen shows, written by the item on top of its host (see ScopedItem.syncState).
 */
public final class ScopeController {
    public final ObservableValue state;
    public final Object rootValue;
    public boolean rootApplied;
    public ScopedItem activeItem;

    public ScopeController(ObservableValue state, Object rootValue) {
        this.state = state;
        this.rootValue = rootValue;
    }

    // Forgets the active item; the top item sets itself again when it syncs.
    public void clear() {
        activeItem = null;
    }
}
