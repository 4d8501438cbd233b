package common

import android.appwidget.AppWidgetHost
import android.appwidget.AppWidgetHostView
import android.os.Bundle
import dralalio.launcher.ui.BaseActivity

/**
 * Creates the launcher's widgets.
 */
interface WidgetCreator {
    /**
     * Allocates a widget id on [host], binds the request's provider to it (asking the user through
     * [owner] when the launcher may not bind on its own), runs the provider's configuration when
     * [configure] asks for it, and returns the widget's view. [extras] gets the options the widget
     * was bound with. Throws UserCanceledWidgetCreationException when the user backs out of a
     * step, WidgetCreationException when the widget cannot be made.
     */
    suspend fun create(
        request: WidgetCreationRequest,
        host: AppWidgetHost,
        extras: Bundle?,
        configure: Boolean,
        owner: BaseActivity
    ): AppWidgetHostView
}
