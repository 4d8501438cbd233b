/*
 * Snaps once per scroll. onScrolled notes that the list moved, and the next idle state calls
 * snapToTarget and clears the note.
 */
package app.core;

import androidx.recyclerview.widget.RecyclerView;

/**
 * CenterSnapHelper's scroll listener: once a scroll that moved the list comes to rest (state 0),
 * the centre child is snapped into place.
 */
public final class FlingListener {
    public final CenterSnapHelper helper;
    public boolean scrolled;

    public FlingListener(CenterSnapHelper helper) {
        this.helper = helper;
    }

    public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        if (dx != 0 || dy != 0) {
            this.scrolled = true;
        }
    }

    public final void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        // Going idle without any movement, as after a touch with no drag, does not snap. A list
        // already at rest is left alone.
        if (newState == 0 && this.scrolled) {
            this.scrolled = false;
            this.helper.snapToTarget();
        }
    }
}
