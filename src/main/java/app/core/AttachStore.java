/*
 * Holds what RecyclerView's child bookkeeping shares across calls: two collaborators fixed at
 * construction, the list of hidden views, and the state and view of the removal in progress.
 */
package app.core;

import android.view.View;

import java.util.ArrayList;

/**
 * RecyclerView's child bookkeeping: the hidden bit of each child index (bridge), the callback that
 * reaches the RecyclerView (delegate), the hidden views, and the removal running: 1 for removeView
 * of hiddenView, 2 for removeViewIfHidden, else 0.
 */
public final class AttachStore {
    public final Object bridge;
    public final Object delegate;
    public final ArrayList hiddenViews = new ArrayList();
    public int state;
    public Object hiddenView;

    public AttachStore(Object bridge, Object delegate) {
        this.bridge = bridge;
        this.delegate = delegate;
    }

    /**
     * Drops only the first matching entry from hiddenViews, and a view not in the list is ignored.
     * Neither state nor hiddenView is touched.
     */
    public final void unhideView(View view) {
        this.hiddenViews.remove(view);
    }
}
