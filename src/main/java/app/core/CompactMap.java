/*
 * A HashMap that adds only a constructor taking the initial capacity.
 */
package app.core;

import java.util.HashMap;

/**
 * A small map, made with the capacity it starts with.
 */
public final class CompactMap extends HashMap {
    public CompactMap(int capacity) {
        super(capacity);
    }
}
