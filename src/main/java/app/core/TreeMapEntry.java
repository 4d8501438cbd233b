/*
 * Each entry carries tree links with a height as well as list links. equals and hashCode follow
 * the Map.Entry contract, comparing key and value and treating null as equal only to null.
 */
package app.core;

import java.util.Map;

/**
 * A tree node that is also linked into a circular doubly linked list of entries. The instance made
 * by the no-argument constructor is the list header and links to itself.
 */
public final class TreeMapEntry implements Map.Entry {
    public final Object key;
    public Object value;
    public TreeMapEntry left;
    public TreeMapEntry right;
    public TreeMapEntry parent;
    public TreeMapEntry prev;
    public TreeMapEntry next;
    public int height;

    public TreeMapEntry() {
        key = null;
        prev = this;
        next = this;
    }

    /**
     * Splices the new node between prev and next, which must be adjacent, and starts it as a leaf
     * with height 1 and a null value.
     */
    public TreeMapEntry(TreeMapEntry parent, Object key, TreeMapEntry prev, TreeMapEntry next) {
        this.parent = parent;
        this.key = key;
        this.height = 1;
        this.prev = prev;
        this.next = next;
        prev.next = this;
        next.prev = this;
    }

    @Override
    public final boolean equals(Object o) {
        if (o instanceof Map.Entry) {
            Map.Entry e = (Map.Entry) o;
            return (key == null ? e.getKey() == null : key.equals(e.getKey()))
                    && (value == null ? e.getValue() == null : value.equals(e.getValue()));
        }
        return false;
    }

    @Override
    public final Object getKey() {
        return key;
    }

    @Override
    public final Object getValue() {
        return value;
    }

    @Override
    public final int hashCode() {
        // XOR of the two hashes with 0 for null, so an entry whose key and value are both null
        // hashes to 0.
        return (key == null ? 0 : key.hashCode()) ^ (value == null ? 0 : value.hashCode());
    }

    @Override
    public final Object setValue(Object value) {
        // Returns the replaced value, and the key stays fixed.
        Object oldValue = this.value;
        this.value = value;
        return oldValue;
    }

    @Override
    public final String toString() {
        return key + "=" + value;
    }
}
