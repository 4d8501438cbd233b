/*
 * Stateless singleton that reads the current window metrics from the context's WindowManager and
 * returns their insets wrapped in an ItemRef with a null first argument.
 */
package app.core;

import android.content.Context;
import android.view.WindowManager;

public final class DisplayInfoProvider {

  public static final DisplayInfoProvider INSTANCE = new DisplayInfoProvider();

  public final ItemRef getDisplayInfo(Context context) {
    return ItemRef.create(null,
        WindowMetricsHelper.insetsOf(WindowMetricsHelper.currentMetrics(
            (WindowManager) SystemServices.windowManager(context))));
  }
}
