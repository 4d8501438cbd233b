/*
 * A static entry point that records a shown page and may log it.
 */
package app.core;

import android.util.Log;

public final class SettingsLogger {
    /**
     * Records the page key in the repository, and logs it at SettingsConfig's level when the filter
     * lets that level through.
     */
    public static void logShown(SettingsRepository repository, String key) {
        repository.shownPages.add(key);
        // Example: level 4 against a filter of 3 prints the line; level 2 prints nothing, though
        // the key was already recorded.
        if (SettingsConfig.level >= SettingsConfig.levelFilter) {
            Log.println(SettingsConfig.level, "Settings", "Page shown: " + key);
        }
    }
}
