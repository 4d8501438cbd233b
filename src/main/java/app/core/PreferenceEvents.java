/*
 * Records an event by appending its name to the tracker's events collection.
 */
package app.core;

public final class PreferenceEvents {
    public static void report(SettingsRepository tracker, String event) {
        tracker.events.add(event);
    }
}
