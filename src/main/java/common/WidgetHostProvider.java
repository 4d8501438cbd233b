package common;

import android.appwidget.AppWidgetHost;

/**
 * Hands out the launcher's widget host, the one the home screen made, so that every widget id is
 * allocated under the same host id.
 */
public class WidgetHostProvider {
    public AppWidgetHost appWidgetHost;
}
