/*
 * Immutable request for one widget; WidgetBuilder reads its provider, its options and its request
 * code.
 */
package common;

import android.appwidget.AppWidgetProviderInfo;
import android.os.Bundle;

/**
 * What a widget is created from: the provider and the options it is bound with. requestCode tells
 * the screen's activity results for this request apart.
 */
public final class WidgetCreationRequest {
    public final int requestCode;
    /**
     * When this is null, WidgetBuilder throws before any id is allocated.
     */
    public final AppWidgetProviderInfo providerInfo;
    /**
     * May be null; then nothing is merged into the caller's extras.
     */
    public final Bundle options;

    public WidgetCreationRequest(int requestCode, AppWidgetProviderInfo providerInfo, Bundle options) {
        this.requestCode = requestCode;
        this.providerInfo = providerInfo;
        this.options = options;
    }
}
