/*
 * Logs a throwable at warning level under the ErrorReporter tag and does not rethrow it.
 */
package app.core;

import android.util.Log;

public final class ErrorReporter {
    // A failure that the caller recovers from.
    public static void report(Throwable e) {
        Log.w("ErrorReporter", e);
    }
}
