/*
 * The constructor starts watching the Settings.System entry named by entry.key, then builds the
 * first value from the context, entry and hoverDelegate. apply is the one place where value is
 * replaced, and the observer is handed this refresher together with the resolver and URI.
 */
package app.core;

import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;

/**
 * A settings row's system setting: the observer it registers rebuilds the value on each change.
 */
public final class SettingsRefresher {
    public final Context context;
    public final PreferenceEntry entry;
    public final HoverDelegate hoverDelegate;
    public PreferenceEntry value;

    public SettingsRefresher(Context context, PreferenceEntry entry, HoverDelegate hoverDelegate) {
        this.context = context;
        this.entry = entry;
        this.hoverDelegate = hoverDelegate;
        ContentResolver resolver = context.getContentResolver();
        Uri uri = android.provider.Settings.System.getUriFor(entry.key);
        // false: only this setting's own URI is watched, not URIs beneath it.
        resolver.registerContentObserver(uri, false, new SettingObserver(this, null, resolver, uri));
        apply(ProcessMoniker.build(context, entry, hoverDelegate));
    }

    public final void apply(PreferenceEntry value) {
        this.value = value;
    }
}
