/*
 * AppWidgetHostView subclass that only passes its context to the platform constructor.
 */
package app.core;

import android.appwidget.AppWidgetHostView;
import android.content.Context;

/**
 * The view LauncherWidgetHost makes for each widget.
 */
public class WidgetHostView extends AppWidgetHostView {
    public WidgetHostView(Context context) {
        super(context);
    }
}
