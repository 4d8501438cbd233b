/*
 * Static lookup of the WindowManager service by its class from any Context, returned as a plain
 * Object.
 */
package app.core;

import android.content.Context;
import android.view.WindowManager;

/**
 * System services looked up by class.
 */
public abstract class SystemServices {
    public static Object windowManager(Context context) {
        return context.getSystemService(WindowManager.class);
    }
}
