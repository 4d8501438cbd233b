/*
 * Gives subclasses the context that a settings page opens things in, and the repository that its
 * events are reported to; both are fixed at construction.
 */
package app.core;

import android.content.Context;

/**
 * A settings page's owner: where it opens things and what it reports to.
 */
public abstract class OwnerBase {
    public final Context context;
    public final SettingsRepository eventTracker;

    public OwnerBase(Context context, SettingsRepository eventTracker) {
        this.context = context;
        this.eventTracker = eventTracker;
    }
}
