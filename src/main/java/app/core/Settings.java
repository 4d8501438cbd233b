/*
 * Wraps the preferences object in a final field; reads and writes go straight to that object.
 */
package app.core;

import android.content.SharedPreferences;

/**
 * The user's settings, kept in the app's preferences.
 */
public final class Settings {
    public final SharedPreferences prefs;

    public Settings(SharedPreferences prefs) {
        this.prefs = prefs;
    }
}
