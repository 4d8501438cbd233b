/*
 * Turns each event into one info-level log line: the event name, then a space and key=value for
 * each entry of the bundle.
 */
package app.core;

import android.os.Bundle;
import android.util.Log;

/**
 * Records the app's analytics events, each with its parameters, in the log under TAG.
 */
public class AnalyticsLogger implements Analytics {
    public static final String TAG = "Analytics";

    @Override
    public void logEvent(String name, Bundle params) {
        StringBuilder line = new StringBuilder(name);
        // An event with no parameters is logged under its bare name.
        if (params != null) {
            for (String key : params.keySet()) {
                // Keys follow the bundle's keySet order, so "open" with screen=home logs "open
                // screen=home".
                line.append(' ').append(key).append('=').append(params.get(key));
            }
        }
        Log.i(TAG, line.toString());
    }
}
