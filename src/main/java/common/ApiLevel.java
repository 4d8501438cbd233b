/*
 * Caches once, when the class loads, whether the device runs API 33 or higher.
 */
package common;

import android.os.Build;

/**
 * The device's API level, asked once.
 */
public final class ApiLevel {
    public static final boolean atLeastTiramisu = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU;

    private ApiLevel() {
    }
}
