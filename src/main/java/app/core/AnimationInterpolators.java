/*
 * Holds one shared DecelerateInterpolator, so callers reuse it instead of making their own.
 */
package app.core;

import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;

public final class AnimationInterpolators {
    public static final Interpolator DECELERATE = new DecelerateInterpolator();
}
