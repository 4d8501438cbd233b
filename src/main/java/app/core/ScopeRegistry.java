package app.core;

import java.util.LinkedHashSet;

/**
 * The items of a screen that are attached now; an item adds itself on attach and leaves when its
 * scope is cancelled.
 */
public class ScopeRegistry implements Registry {
    public final LinkedHashSet items = new LinkedHashSet();

    public void add(ScopedItem item) {
        items.add(item);
    }

    public void remove(ScopedItem item) {
        items.remove(item);
    }
}
