/*
 * Holds one final Context set at construction and does no work itself.
 */
package app.core;

import android.content.Context;

/**
 * Where text sizes are read: the screen's context and its resources.
 */
public final class TextHost {
    public final Context context;

    public TextHost(Context context) {
        this.context = context;
    }
}
