/*
 * Layout params for RecyclerView children. Each constructor passes straight to MarginLayoutParams
 * for a size, XML attributes or a copy, and holder starts null until a holder is bound.
 */
package app.core;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

/**
 * Layout params of a RecyclerView child; holder is the item holder bound to the child.
 */
public class BaseLayoutParams extends ViewGroup.MarginLayoutParams {
    public ItemHolder holder;

    public BaseLayoutParams(int width, int height) {
        super(width, height);
    }

    public BaseLayoutParams(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BaseLayoutParams(ViewGroup.MarginLayoutParams source) {
        super(source);
    }

    /**
     * Copying from plain LayoutParams keeps only the width and height, so all margins start at
     * zero.
     */
    public BaseLayoutParams(ViewGroup.LayoutParams source) {
        super(source);
    }
}
