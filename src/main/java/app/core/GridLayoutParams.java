/*
 * Layout parameters that add a grid position and a span count to BaseLayoutParams, with one
 * constructor for each way the superclass can be built.
 */
package app.core;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

public final class GridLayoutParams extends BaseLayoutParams {
    public int position;
    public int span;

    public GridLayoutParams(int width, int height) {
        super(width, height);
        // Only this constructor sets position to -1 and span to 0; the other constructors leave
        // both at Java's default of 0.
        this.position = -1;
        this.span = 0;
    }

    public GridLayoutParams(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GridLayoutParams(ViewGroup.MarginLayoutParams source) {
        super(source);
    }

    public GridLayoutParams(ViewGroup.LayoutParams source) {
        super(source);
    }
}
