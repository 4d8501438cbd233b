package com.tbuonomo.viewpagerdotsindicator;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

/**
 * Stands in for dotsindicator's WormDotsIndicator: a FrameLayout holding the moving dot
 * (dotIndicatorView, as the library names it), at the library's default size of 16dp.
 */
public class WormDotsIndicator extends FrameLayout {
    public final View dotIndicatorView;

    /**
     * Unlike the library, no dots are drawn and no pager can be attached; only the moving dot
     * exists.
     */
    public WormDotsIndicator(Context context) {
        super(context);
        int size = Math.round(16 * context.getResources().getDisplayMetrics().density);
        this.dotIndicatorView = new View(context);
        addView(this.dotIndicatorView, new FrameLayout.LayoutParams(size, size));
    }
}
