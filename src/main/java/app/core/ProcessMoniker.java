/*
 * Resolves an entry's current value from the system settings store and returns a new entry with
 * the same key.
 */
package app.core;

import android.content.Context;

public final class ProcessMoniker {
    /**
     * The entry's system setting as it stands now; the entry's own value while the setting is unset.
     */
    public static PreferenceEntry build(Context context, PreferenceEntry entry, HoverDelegate hoverDelegate) {
        String stored = android.provider.Settings.System.getString(context.getContentResolver(), entry.key);
        // Stored text that is not a whole number makes Long.valueOf throw NumberFormatException.
        return new PreferenceEntry(entry.key, stored == null ? entry.value : Long.valueOf(stored));
    }
}
