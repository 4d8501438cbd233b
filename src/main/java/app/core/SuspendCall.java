/*
 * Holds a top item and the list of items it shows, and answers whether that top item is at the
 * root or under a given parent.
 */
package app.core;

import java.util.List;

/**
 * The host of a screen's items: the item on top and the items it shows; a lambda frame keeps
 * it as its call.
 */
public class SuspendCall {
    public ScopedItem topItem;
    public List items;

    public void updateItems(List items, boolean animate) {
        this.items = items;
    }

    // At root while the top item has no parent.
    public boolean isRoot() {
        // With no top item at all, this also answers true.
        return topItem == null || topItem.parent == null;
    }

    public boolean isChildOf(ScopedItem parent) {
        return topItem != null && ObjectEquality.areEqual(topItem.parent, parent);
    }
}
