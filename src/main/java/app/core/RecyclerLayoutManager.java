/*
 * Answers a RecyclerView's scroll-direction questions from one fixed orientation, and reads
 * children through the view it is attached to.
 */
package app.core;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Lays a RecyclerView's children one after another on its axis (0 horizontal, 1 vertical), and
 * scrolls on that axis only.
 */
public class RecyclerLayoutManager {
    public final int orientation;
    public RecyclerView recyclerView;

    public RecyclerLayoutManager(int orientation) {
        this.orientation = orientation;
    }

    public boolean canScrollHorizontally() {
        // Any orientation other than 0 or 1 allows scrolling on neither axis.
        return this.orientation == 0;
    }

    public boolean canScrollVertically() {
        return this.orientation == 1;
    }

    public final int getChildCount() {
        // Before recyclerView is set, the manager reports no children and getChildAt answers null;
        // an out-of-range index also gives null from ViewGroup.getChildAt.
        return this.recyclerView == null ? 0 : this.recyclerView.getChildCount();
    }

    public final View getChildAt(int index) {
        return this.recyclerView == null ? null : this.recyclerView.getChildAt(index);
    }
}
