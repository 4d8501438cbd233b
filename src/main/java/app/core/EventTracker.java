/*
 * Sends named events through Analytics with a null parameter bundle.
 */
package app.core;

public final class EventTracker {
    // An event with no parameters.
    public static void track(Analytics analytics, String event) {
        analytics.logEvent(event, null);
    }
}
