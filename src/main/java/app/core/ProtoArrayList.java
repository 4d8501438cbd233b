/*
 * A read-only list view over a backing list. get and size forward to that list, while AbstractList
 * makes add, set and remove throw UnsupportedOperationException.
 */
package app.core;

import java.util.AbstractList;
import java.util.Collections;
import java.util.List;

/**
 * A repeated field's items, read-only; EMPTY_LIST is the value of a field that holds none.
 */
public final class ProtoArrayList extends AbstractList implements ProtoList {
    /**
     * A shared instance over an immutable empty list, so every empty field can use this one
     * object.
     */
    public static final ProtoArrayList EMPTY_LIST = new ProtoArrayList(Collections.emptyList());
    public final List items;

    public ProtoArrayList(List items) {
        this.items = items;
    }

    @Override
    public Object get(int index) {
        return this.items.get(index);
    }

    @Override
    public int size() {
        return this.items.size();
    }
}
