/*
 * Reads the pure-black flag from SharedPreferences once at construction. Whenever that key
 * changes, it republishes the flag as a new Theme in the current state flow.
 */
package dralalio.launcher.ui;

import android.content.SharedPreferences;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * The user's theme, kept in the preferences; current follows every change of them.
 */
public final class ThemeSettings implements SharedPreferences.OnSharedPreferenceChangeListener {
    public static final String KEY_PURE_BLACK = "dralalio.launcher.key.PURE_BLACK";
    public final MutableStateFlow<Theme> current;

    public ThemeSettings(SharedPreferences prefs) {
        this.current = StateFlowKt.MutableStateFlow(new Theme(prefs.getBoolean(KEY_PURE_BLACK, false)));
        // The preferences hold listeners weakly; this object lives as long as the app's container.
        prefs.registerOnSharedPreferenceChangeListener(this);
    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences prefs, String key) {
        // The constant comes first in equals, so a null key never matches; changes to any other
        // key leave current as it is.
        if (KEY_PURE_BLACK.equals(key)) {
            // Theme has no equals override, so every matching change emits a fresh value.
            current.setValue(new Theme(prefs.getBoolean(KEY_PURE_BLACK, false)));
        }
    }
}
