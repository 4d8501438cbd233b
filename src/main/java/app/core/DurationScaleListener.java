package app.core;

import android.animation.ValueAnimator;

/**
 * Told when the animator duration scale changes in settings.
 */
public interface DurationScaleListener extends ValueAnimator.DurationScaleChangeListener {
}
