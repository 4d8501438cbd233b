/*
 * Collects preference values by key until the map is frozen, after which any further set call
 * throws instead of writing.
 */
package app.core;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Preferences being edited: the values by key, and whether they have been handed back, after which
 * they refuse edits.
 */
public final class MutablePreferences {
    /**
     * A LinkedHashMap, so keys keep their first insertion order.
     */
    public final Map preferencesMap = new LinkedHashMap();
    /**
     * Atomic so that a freeze made on one thread is seen by set on another.
     */
    public final AtomicBoolean frozen = new AtomicBoolean(false);

    public final void set(PreferenceKey key, Object value) {
        if (this.frozen.get()) {
            throw new IllegalStateException("Do mutate preferences once returned to DataStore.");
        }
        // Setting an existing key replaces its value, and the key keeps its original position in
        // the order.
        this.preferencesMap.put(key, value);
    }
}
