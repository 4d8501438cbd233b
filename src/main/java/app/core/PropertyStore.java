/*
 * Wraps a raw HashMap presized to the caller's capacity; its keys and values are untyped.
 */
package app.core;

import java.util.HashMap;

/**
 * The container's properties by name.
 */
public final class PropertyStore {
    public final HashMap map;

    public PropertyStore(int initialCapacity) {
        this.map = new HashMap(initialCapacity);
    }
}
