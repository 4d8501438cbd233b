/*
 * Measures along the horizontal axis when orientation is 0 and along the vertical axis for any
 * other value. Every figure comes from the layout manager's RecyclerView and from each child's
 * margins.
 */
package app.core;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The orientation helper of one axis: 0 horizontal, 1 vertical.
 */
public final class OrientationHelperImpl extends OrientationHelperBase {
    /**
     * Only 0 selects horizontal; 1 and every other value fall to the vertical branch.
     */
    public final int orientation;

    public OrientationHelperImpl(RecyclerLayoutManager layoutManager, int orientation) {
        super(layoutManager);
        this.orientation = orientation;
    }

    @Override
    public final int getStartAfterPadding() {
        RecyclerView parent = this.layoutManager.recyclerView;
        switch (this.orientation) {
            case 0:
                // The padded start is the left padding here, and the top padding in the vertical
                // branch.
                return parent.getPaddingLeft();
            default:
                return parent.getPaddingTop();
        }
    }

    @Override
    public final int getTotalSpace() {
        RecyclerView parent = this.layoutManager.recyclerView;
        switch (this.orientation) {
            case 0:
                // For example, a width of 1080 with 16 of padding on each side gives 1048.
                return parent.getWidth() - parent.getPaddingLeft() - parent.getPaddingRight();
            default:
                return parent.getHeight() - parent.getPaddingTop() - parent.getPaddingBottom();
        }
    }

    @Override
    public final int getDecoratedStart(View view) {
        // Children must carry MarginLayoutParams, or this cast throws ClassCastException.
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        switch (this.orientation) {
            case 0:
                // Moves the start outward by the margin; for example, left 40 with margin 8 gives
                // 32.
                return view.getLeft() - params.leftMargin;
            default:
                return view.getTop() - params.topMargin;
        }
    }

    @Override
    public final int getDecoratedMeasurement(View view) {
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        switch (this.orientation) {
            case 0:
                // Uses the measured size, so it needs a measure pass first; for example, 200 plus
                // margins of 8 and 8 gives 216.
                return view.getMeasuredWidth() + params.leftMargin + params.rightMargin;
            default:
                return view.getMeasuredHeight() + params.topMargin + params.bottomMargin;
        }
    }
}
