/*
 * Reads typed values from the context's current theme, with a fallback.
 */
package app.core;

import android.content.Context;
import android.util.TypedValue;

public final class ThemeAttrs {
    /**
     * The theme's boolean at attr; the default when the theme does not set it or sets another type.
     */
    public static boolean resolveBoolean(Context context, int attr, boolean defaultValue) {
        TypedValue value = new TypedValue();
        // Passing true follows attribute references, so an attr that points at a boolean resource
        // still yields TYPE_INT_BOOLEAN.
        if (context.getTheme().resolveAttribute(attr, value, true) && value.type == TypedValue.TYPE_INT_BOOLEAN) {
            return value.data != 0;
        }
        return defaultValue;
    }
}
