/*
 * Unlike androidx, where the layout manager measures, lays out and recycles children, here the
 * view itself measures every child and stacks them along the manager's scroll axis, shifted back
 * by the scrolled total. The manager only chooses the axis.
 */
package androidx.recyclerview.widget;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Interpolator;

import app.core.AttachStore;
import app.core.BaseLayoutParams;
import app.core.FlingListener;
import app.core.HiddenChildBridge;
import app.core.HoverDelegate;
import app.core.ItemHolder;
import app.core.RecyclerLayoutManager;
import app.core.SnapHelperBase;
import app.core.ViewRecycler;

import java.util.ArrayList;

/**
 * Stands in for androidx.recyclerview's RecyclerView, with the members the app calls: a ViewGroup
 * whose layout manager stacks the children on its axis, with a fling listener, scroll listeners,
 * a child helper and a recycler. Scrolls happen at once, without animation.
 */
public class RecyclerView extends ViewGroup {
    // Verbose logging; off, as in a release build.
    public static boolean sVerboseLoggingEnabled;
    // Scroll listeners.
    public ArrayList mScrollListeners;
    // Child helper.
    public final AttachStore mChildHelper = new AttachStore(new HiddenChildBridge(), new HoverDelegate(this));
    // Recycler.
    public final ViewRecycler mRecycler = new ViewRecycler();
    private RecyclerLayoutManager layoutManager;
    private SnapHelperBase onFlingListener;
    private int interceptDepth;
    private int scrolled;

    public RecyclerView(Context context) {
        super(context);
    }

    // A child's holder, from its layout params.
    public static ItemHolder getChildViewHolderInt(View child) {
        ViewGroup.LayoutParams params = child.getLayoutParams();
        return params instanceof BaseLayoutParams ? ((BaseLayoutParams) params).holder : null;
    }

    public RecyclerLayoutManager getLayoutManager() {
        return this.layoutManager;
    }

    public void setLayoutManager(RecyclerLayoutManager layoutManager) {
        this.layoutManager = layoutManager;
        layoutManager.recyclerView = this;
        this.scrolled = 0;
        requestLayout();
    }

    public SnapHelperBase getOnFlingListener() {
        return this.onFlingListener;
    }

    public void setOnFlingListener(SnapHelperBase listener) {
        this.onFlingListener = listener;
    }

    public void addOnScrollListener(FlingListener listener) {
        if (this.mScrollListeners == null) {
            this.mScrollListeners = new ArrayList();
        }
        this.mScrollListeners.add(listener);
    }

    /**
     * Unlike androidx, the interpolator, duration and nested-scrolling flag are ignored, and
     * listeners hear only the idle state (0), never settling.
     */
    public void smoothScrollBy(int dx, int dy, Interpolator interpolator, int duration, boolean withNestedScrolling) {
        RecyclerLayoutManager manager = this.layoutManager;
        if (manager == null) {
            return;
        }
        int x = manager.canScrollHorizontally() ? dx : 0;
        int y = manager.canScrollVertically() ? dy : 0;
        if (x == 0 && y == 0) {
            return;
        }
        this.scrolled += x + y;
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).offsetLeftAndRight(-x);
            getChildAt(i).offsetTopAndBottom(-y);
        }
        if (this.mScrollListeners != null) {
            // A copy, as a listener may add or remove listeners while it is told.
            ArrayList listeners = new ArrayList(this.mScrollListeners);
            for (Object listener : listeners) {
                ((FlingListener) listener).onScrolled(this, x, y);
            }
            for (Object listener : listeners) {
                ((FlingListener) listener).onScrollStateChanged(this, 0);
            }
        }
    }

    // Starts holding back layout requests; calls nest.
    public void startInterceptRequestLayout() {
        // Unlike androidx, requestLayout is not overridden, so nothing is actually held back. The
        // outermost stopInterceptRequestLayout asks for a layout even if none was deferred.
        this.interceptDepth++;
    }

    // Ends one hold; the outermost asks for a layout when performLayoutChildren is set.
    public void stopInterceptRequestLayout(boolean performLayoutChildren) {
        if (this.interceptDepth > 0) {
            this.interceptDepth--;
        }
        if (this.interceptDepth == 0 && performLayoutChildren) {
            requestLayout();
        }
    }

    @Override
    public void removeDetachedView(View child, boolean animate) {
        super.removeDetachedView(child, animate);
    }

    @Override
    protected boolean checkLayoutParams(ViewGroup.LayoutParams params) {
        return params instanceof BaseLayoutParams;
    }

    @Override
    protected ViewGroup.LayoutParams generateDefaultLayoutParams() {
        return new BaseLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected ViewGroup.LayoutParams generateLayoutParams(ViewGroup.LayoutParams params) {
        return new BaseLayoutParams(params);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        measureChildren(widthMeasureSpec, heightMeasureSpec);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        if (this.layoutManager == null) {
            return;
        }
        boolean vertical = this.layoutManager.canScrollVertically();
        int next = (vertical ? getPaddingTop() : getPaddingLeft()) - this.scrolled;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) child.getLayoutParams();
            int width = child.getMeasuredWidth();
            int height = child.getMeasuredHeight();
            if (vertical) {
                int left = getPaddingLeft() + params.leftMargin;
                int top = next + params.topMargin;
                child.layout(left, top, left + width, top + height);
                next = top + height + params.bottomMargin;
            } else {
                int left = next + params.leftMargin;
                int top = getPaddingTop() + params.topMargin;
                child.layout(left, top, left + width, top + height);
                next = left + width + params.rightMargin;
            }
        }
    }
}
