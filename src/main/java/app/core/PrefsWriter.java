/*
 * Stores one boolean preference and commits it asynchronously with apply, without blocking on
 * commit.
 */
package app.core;

import android.content.SharedPreferences;

public final class PrefsWriter {
    public static void put(SharedPreferences prefs, String key, boolean value) {
        prefs.edit().putBoolean(key, value).apply();
    }
}
