/*
 * Builds a platform Insets value from four edge values through Insets.of.
 */
package app.core;

import android.graphics.Insets;

public abstract class PlatformInsetsFactory {
    public static Insets create(int left, int top, int right, int bottom) {
        return Insets.of(left, top, right, bottom);
    }
}
