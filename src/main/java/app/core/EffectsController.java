/*
 * Tracks a container's visibility entries in two lists, and applies an entry's state to its
 * component's view inside that container. Both lists start empty, and processEntry does not move
 * entries between them.
 */
package app.core;

import android.view.ViewGroup;

import java.util.ArrayList;

/**
 * Keeps the visibility entries of a container: those waiting and those running.
 */
public final class EffectsController {
    public final ViewGroup container;
    public final ArrayList pendingEntries = new ArrayList();
    public final ArrayList runningEntries = new ArrayList();

    public EffectsController(ViewGroup container) {
        this.container = container;
    }

    public final void processEntry(VisibilityState entry) {
        // The entry's state is applied to the view, with this controller's container as the
        // parent.
        TextFormatter.applyState(entry.state, entry.component.view, container);
    }
}
