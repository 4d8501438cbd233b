/*
 * Keeps the context it was built with for the receiver hosts that belong to it.
 */
package app.core;

import android.content.Context;

/**
 * The delegate a receiver host belongs to; its context registers the host's receiver.
 */
public class CompatDelegate {
    public final Context context;

    public CompatDelegate(Context context) {
        this.context = context;
    }
}
