/*
 * Static pass-throughs to WindowManager.getCurrentWindowMetrics and WindowMetrics.getWindowInsets,
 * which exist only from API 30, so callers must check the level first.
 */
package app.core;

import android.view.WindowInsets;
import android.view.WindowManager;
import android.view.WindowMetrics;

/**
 * Static one-call wrappers over WindowMetrics (API 30).
 */
public abstract class WindowMetricsHelper {
    public static WindowMetrics currentMetrics(WindowManager windowManager) {
        return windowManager.getCurrentWindowMetrics();
    }

    public static WindowInsets insetsOf(WindowMetrics metrics) {
        return metrics.getWindowInsets();
    }
}
