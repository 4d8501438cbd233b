/*
 * Writes a handled error and its message to the error log, with the stack trace attached.
 */
package common;

import android.util.Log;

/**
 * Reports errors that the launcher handles but wants to know about; they go to the log under
 * TAG.
 */
public class ErrorReporter {
    public static final String TAG = "ErrorReporter";

    /**
     * A null message reports the error with its own message.
     */
    public void report(Throwable error, String message) {
        // When both messages are null, String.valueOf logs the text "null".
        Log.e(TAG, message != null ? message : String.valueOf(error.getMessage()), error);
    }
}
