/*
 * Builds the options bundle that widgets are bound with, asking for the home-screen host category.
 */
package common;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProviderInfo;
import android.os.Bundle;

/**
 * How the launcher binds widgets: every widget is placed on the home screen.
 */
public class WidgetSettings {

    /**
     * A fresh bundle each time, since the binder may keep it.
     */
    public Bundle getDefaultOptions() {
        Bundle options = new Bundle();
        // Through its options, the provider learns that the widget is hosted on a home screen.
        options.putInt(AppWidgetManager.OPTION_APPWIDGET_HOST_CATEGORY, AppWidgetProviderInfo.WIDGET_CATEGORY_HOME_SCREEN);
        return options;
    }
}
