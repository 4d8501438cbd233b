/*
 * A Handler tied to the main looper, so a message posted from any thread runs on the main thread.
 */
package app.core;

import android.os.Handler;
import android.os.Looper;

/**
 * Runs the widget host's provider notices on the main thread, after the callback that raised them.
 */
public final class ProviderNotifier extends Handler {
    public ProviderNotifier() {
        super(Looper.getMainLooper());
    }
}
