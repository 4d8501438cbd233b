/*
 * Keeps the child whose center is nearest the RecyclerView's center lined up with that center.
 * attachToRecyclerView registers the shared FlingListener as a scroll listener and this helper as
 * the fling listener, then snaps once through snapToTarget. snapToTarget picks a child with
 * findSnapView and findCenterView, then smooth-scrolls by the signed offsets from
 * calculateScrollDistance and distanceToCenter. The orientation helpers are cached per layout
 * manager and rebuilt whenever a different layout manager instance is passed in. findSnapView
 * prefers the vertical axis when both can scroll, but calculateScrollDistance measures both axes.
 */
package app.core;

import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.Scroller;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

/*
 * Snaps the child closest to the center of the RecyclerView into place.
 */
public class CenterSnapHelper extends SnapHelperBase {
    /**
     * Set only by attachToRecyclerView; while it is null, snapToTarget does nothing.
     */
    public RecyclerView recyclerView;
    /**
     * Cached helpers, built with orientation argument 1 for vertical and 0 for horizontal, and
     * valid only for the layout manager they were created with.
     */
    public OrientationHelperImpl verticalHelper;
    public OrientationHelperImpl horizontalHelper;
    /**
     * Built once with this helper, so the instance removed on detach is the same one added on
     * attach.
     */
    public final FlingListener flingListener = new FlingListener(this);

    /**
     * The cached helper is reused only while its layoutManager is the very same instance;
     * otherwise a new vertical helper replaces it.
     */
    public final OrientationHelperBase getVerticalHelper(RecyclerLayoutManager layoutManager) {
        OrientationHelperBase orientationHelper = this.verticalHelper;
        if (orientationHelper == null || orientationHelper.layoutManager != layoutManager) {
            this.verticalHelper = new OrientationHelperImpl(layoutManager, 1);
        }
        return this.verticalHelper;
    }

    /**
     * Returns {dx, dy}, leaving 0 on an axis that cannot scroll. Example: child center 700 and
     * list center 500 give dx = 200, and scrolling by 200 brings the child to the center.
     */
    public int[] calculateScrollDistance(RecyclerLayoutManager layoutManager, View targetView) {
        int dx = 0;
        int dy = 0;
        if (layoutManager.canScrollHorizontally()) {
            dx = distanceToCenter(targetView, getHorizontalHelper(layoutManager));
        }
        if (layoutManager.canScrollVertically()) {
            dy = distanceToCenter(targetView, getVerticalHelper(layoutManager));
        }
        return new int[]{dx, dy};
    }

    public final void snapToTarget() {
        RecyclerView recyclerView = this.recyclerView;
        // Each early return leaves the list where it is: no attached view, no layout manager, or
        // no child to snap to.
        if (recyclerView == null) return;
        RecyclerLayoutManager layoutManager = recyclerView.getLayoutManager();
        if (layoutManager == null) return;
        View snapView = findSnapView(layoutManager);
        if (snapView == null) return;
        int[] distance = calculateScrollDistance(layoutManager, snapView);
        int dx = distance[0];
        int dy = distance[1];
        // A child that is already centered needs no scroll, so no zero-length smooth scroll is
        // started.
        if (dx == 0 && dy == 0) return;
        this.recyclerView.smoothScrollBy(dx, dy, null, Integer.MIN_VALUE, false);
    }

    /**
     * The vertical check comes first, so a layout manager that scrolls both ways snaps by its
     * vertical center.
     */
    public final View findSnapView(RecyclerLayoutManager layoutManager) {
        if (layoutManager.canScrollVertically()) {
            return findCenterView(layoutManager, getVerticalHelper(layoutManager));
        }
        if (layoutManager.canScrollHorizontally()) {
            return findCenterView(layoutManager, getHorizontalHelper(layoutManager));
        }
        return null;
    }

    /**
     * Passing the already attached view does nothing. Switching views detaches the old one by
     * removing the listener from its scroll list and clearing its fling listener. The new view
     * must have no fling listener yet; otherwise this throws, after the field has already been
     * reassigned.
     */
    public final void attachToRecyclerView(RecyclerView recyclerView) {
        FlingListener flingListener = this.flingListener;
        if (this.recyclerView != recyclerView) {
            if (this.recyclerView != null) {
                ArrayList scrollListeners = this.recyclerView.mScrollListeners;
                if (scrollListeners != null) {
                    scrollListeners.remove(flingListener);
                }
                this.recyclerView.setOnFlingListener(null);
            }
            this.recyclerView = recyclerView;
            if (recyclerView != null) {
                if (recyclerView.getOnFlingListener() != null) {
                    throw new IllegalStateException("An instance of OnFlingListener already set.");
                }
                this.recyclerView.addOnScrollListener(flingListener);
                this.recyclerView.setOnFlingListener(this);
                new Scroller(this.recyclerView.getContext(), new DecelerateInterpolator());
                // Snaps once right after attaching, so a list that is already off center is
                // aligned without waiting for a scroll.
                snapToTarget();
            }
        }
    }

    /**
     * Scans every attached child and keeps the one with the smallest absolute distance between its
     * center and the list center. Because the comparison is strict, the earlier child wins a tie.
     * Example: start padding 20 and total space 1000 give center 520; a child starting at 400 and
     * 200 wide has center 500, so its distance is 20. Returns null when no children are attached.
     */
    public static View findCenterView(RecyclerLayoutManager layoutManager, OrientationHelperBase orientationHelper) {
        int childCount = layoutManager.getChildCount();
        if (childCount == 0) return null;
        View view = null;
        int startAfterPadding = orientationHelper.getStartAfterPadding();
        int center = (orientationHelper.getTotalSpace() / 2) + startAfterPadding;
        int minDistance = Integer.MAX_VALUE;
        for (int i2 = 0; i2 < childCount; i2++) {
            View child = layoutManager.getChildAt(i2);
            int decoratedStart = orientationHelper.getDecoratedStart(child);
            int distance = Math.abs(((orientationHelper.getDecoratedMeasurement(child) / 2) + decoratedStart) - center);
            if (distance < minDistance) {
                view = child;
                minDistance = distance;
            }
        }
        return view;
    }

    /**
     * Signed result: positive when the child's center lies past the list center, negative when it
     * lies before it.
     */
    public static int distanceToCenter(View view, OrientationHelperBase orientationHelper) {
        int decoratedStart = orientationHelper.getDecoratedStart(view);
        int childCenter = (orientationHelper.getDecoratedMeasurement(view) / 2) + decoratedStart;
        int startAfterPadding = orientationHelper.getStartAfterPadding();
        return childCenter - ((orientationHelper.getTotalSpace() / 2) + startAfterPadding);
    }

    /**
     * Same caching rule as getVerticalHelper, but builds the helper with horizontal orientation 0.
     */
    public final OrientationHelperBase getHorizontalHelper(RecyclerLayoutManager layoutManager) {
        OrientationHelperBase orientationHelper = this.horizontalHelper;
        if (orientationHelper == null || orientationHelper.layoutManager != layoutManager) {
            this.horizontalHelper = new OrientationHelperImpl(layoutManager, 0);
        }
        return this.horizontalHelper;
    }
}
