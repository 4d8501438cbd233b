/*
 * Writes warnings and errors to Android's log under one tag fixed at construction; error also
 * passes the Throwable, so its stack trace is logged with the message.
 */
package app.core;

import android.util.Log;

public final class ReferrerLog {
    public final String tag;

    public ReferrerLog(String tag) {
        this.tag = tag;
    }

    public void warn(String message) {
        Log.w(this.tag, message);
    }

    public void error(String message, Throwable error) {
        Log.e(this.tag, message, error);
    }
}
