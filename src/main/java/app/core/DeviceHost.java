/*
 * Pairs the app context with the SharedPreferences store. Both are fixed at construction and never
 * replaced here.
 */
package app.core;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Where the device id is made: the app's context and the preferences that keep the id.
 */
public final class DeviceHost {
    public final Context context;
    public final SharedPreferences preferences;

    public DeviceHost(Context context, SharedPreferences preferences) {
        this.context = context;
        this.preferences = preferences;
    }
}
