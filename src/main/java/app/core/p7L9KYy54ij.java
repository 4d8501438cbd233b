package app.core;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Preferences being edited: the values by key, and whether they have been handed back, after which
 * they refuse edits.
 */
public final class p7L9KYy54ij {
    public final Map bHTgx9b5vhzJgY4Rv = new LinkedHashMap();
    public final AtomicBoolean OittNb5DUPXykbwAJ9pe = new AtomicBoolean(false);

    public final void bHTgx9b5vhzJgY4Rv(PreferenceKey key, Object value) {
        if (this.OittNb5DUPXykbwAJ9pe.get()) {
            throw new IllegalStateException("Do mutate preferences once returned to DataStore.");
        }
        this.bHTgx9b5vhzJgY4Rv.put(key, value);
    }
}
