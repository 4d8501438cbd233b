package app.core;

import android.view.ViewGroup;

/**
 * Reaches the RecyclerView (target) whose children a child helper manages.
 */
public class HoverDelegate {
    public final Object target;

    public HoverDelegate(Object target) {
        this.target = target;
    }

    public final void removeViewAt(int index) {
        ((ViewGroup) this.target).removeViewAt(index);
    }
}
