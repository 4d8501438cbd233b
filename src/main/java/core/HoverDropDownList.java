/*
 * Turns hover motion over the list into enter and exit calls on a MenuHoverListener, keeping the
 * entry under the pointer in hovered. Only a change of entry is reported, with exit before enter;
 * rows that are not a MenuEntry count as no entry.
 */
package core;

import android.content.Context;
import android.view.MotionEvent;

/**
 * A drop-down list of menu entries that tells its listener which entry the pointer hovers.
 */
public final class HoverDropDownList extends DropDownList {
    public MenuHoverListener hoverListener;
    public MenuEntry hovered;

    public HoverDropDownList(Context context, boolean hijackFocus) {
        super(context, hijackFocus);
    }

    public final void setHoverListener(MenuHoverListener listener) {
        this.hoverListener = listener;
    }

    @Override
    public boolean onHoverEvent(MotionEvent event) {
        MenuHoverListener listener = this.hoverListener;
        // With no listener set, hovered is left as it was and nothing is tracked.
        if (listener != null) {
            // Leaving the list, or pointing at a spot where no row is, gives INVALID_POSITION and
            // so no entry.
            int position = event.getAction() == MotionEvent.ACTION_HOVER_EXIT ? INVALID_POSITION : pointToPosition((int) event.getX(), (int) event.getY());
            Object item = position == INVALID_POSITION ? null : getItemAtPosition(position);
            MenuEntry entry = item instanceof MenuEntry ? (MenuEntry) item : null;
            if (entry != this.hovered) {
                if (this.hovered != null) {
                    listener.onHoverExit(this.hovered.menu, this.hovered);
                }
                this.hovered = entry;
                if (entry != null) {
                    listener.onHoverEnter(entry.menu, entry);
                }
            }
        }
        return super.onHoverEvent(event);
    }
}
