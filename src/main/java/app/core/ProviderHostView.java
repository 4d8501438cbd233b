/*
 * A WidgetHostView that carries a controller and a flag; both are public and stay unset until
 * other code assigns them.
 */
package app.core;

import android.content.Context;

/**
 * A widget view whose provider can be driven by a controller.
 */
public class ProviderHostView extends WidgetHostView {
    public boolean controllerEnabled;
    public WidgetController controller;

    public ProviderHostView(Context context) {
        super(context);
    }
}
