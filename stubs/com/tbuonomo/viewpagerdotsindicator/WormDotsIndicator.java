package com.tbuonomo.viewpagerdotsindicator;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

/**
 * Stands in for dotsindicator's WormDotsIndicator: a FrameLayout holding the moving dot
 * (fFSYM52sbOWrvyn, the machine-made name the app reads), at the library's default size of 16dp.
 */
public class WormDotsIndicator extends FrameLayout {
    public final View fFSYM52sbOWrvyn;

    public WormDotsIndicator(Context context) {
        super(context);
        int size = Math.round(16 * context.getResources().getDisplayMetrics().density);
        this.fFSYM52sbOWrvyn = new View(context);
        addView(this.fFSYM52sbOWrvyn, new FrameLayout.LayoutParams(size, size));
    }
}
