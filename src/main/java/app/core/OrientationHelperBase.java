/*
 * Defines, along one axis, the padded start, the usable space, and each child's start and size
 * with margins included. Subclasses read these figures from the layout manager's RecyclerView.
 */
package app.core;

import android.view.View;

/**
 * Measures a layout manager's space and children along one axis, margins included.
 */
public abstract class OrientationHelperBase {
    /**
     * Gives subclasses access to the RecyclerView that is measured.
     */
    public final RecyclerLayoutManager layoutManager;

    public OrientationHelperBase(RecyclerLayoutManager layoutManager) {
        this.layoutManager = layoutManager;
    }

    public abstract int getStartAfterPadding();

    public abstract int getTotalSpace();

    public abstract int getDecoratedStart(View view);

    public abstract int getDecoratedMeasurement(View view);
}
