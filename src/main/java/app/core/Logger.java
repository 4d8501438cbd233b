/*
 * Writes messages to the Android log under one fixed tag, at the priority that its level maps to.
 */
package app.core;

import android.util.Log;

public final class Logger {
    /** 10 debug, 20 info, 30 warning, 40 error. */
    public final int level;

    public Logger(int level) {
        this.level = level;
    }

    public final void log(String message) {
        // Log's priorities run DEBUG 3 to ERROR 6, one step for each ten.
        Log.println(this.level / 10 + 2, "DependencyContainer", message);
    }
}
