/*
 * Keeps items in insertion order: iteration follows first registration, and registering an item
 * twice keeps one entry in its first place.
 */
package app.core;

import java.util.LinkedHashSet;

/**
 * The items that an owner tracks while they are attached.
 */
public final class Tracker {
    public final LinkedHashSet items = new LinkedHashSet();

    public void register(ScopedItem item) {
        items.add(item);
    }

    public void unregister(ScopedItem item) {
        items.remove(item);
    }
}
