/*
 * Exposes the width of an indicator's dot view as a float property by reading and writing its
 * layout params; the target argument is ignored.
 */
package app.core;

import com.tbuonomo.viewpagerdotsindicator.WormDotsIndicator;

public final class IndicatorWidthProperty extends BaseProperty {
    public final WormDotsIndicator indicator;

    public IndicatorWidthProperty(WormDotsIndicator indicator) {
        super(0);
        this.indicator = indicator;
    }

    @Override
    public final float getWidth(Object target) {
        return (float) this.indicator.dotIndicatorView.getLayoutParams().width;
    }

    @Override
    public final void setWidth(Object target, float width) {
        // The cast drops the fraction, so 12.7 becomes 12.
        this.indicator.dotIndicatorView.getLayoutParams().width = (int) width;
        // Changing layout params alone does not re-measure the view, so a layout pass is
        // requested.
        this.indicator.dotIndicatorView.requestLayout();
    }
}
