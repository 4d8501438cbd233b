/*
 * Wraps a HashMap created with the given initial capacity.
 */
package app.core;

import java.util.HashMap;

public final class ScopeCache {
    public final HashMap map;

    public ScopeCache(int initialCapacity) {
        this.map = new HashMap(initialCapacity);
    }
}
