/*
 * Implements a Set on top of an ArrayList, keeping one copy of each element in insertion order.
 * Uniqueness is enforced only by add, which scans the list before appending, and addAll goes
 * through add. The other operations, along with equality and hashing, go straight to the backing
 * list.
 */
package app.core;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.Set;

public final class ArrayListSet implements Set, MutableSetMarker {
    public final ArrayList items;

    public ArrayListSet() {
        this.items = new ArrayList();
    }

    @Override
    public final boolean add(Object element) {
        // Each add is a linear scan. A duplicate, as judged by the list's equals, leaves the list
        // unchanged and returns false.
        if(!this.items.contains(element) && this.items.add(element)) {
            return true;
        }

        return false;
    }

    @Override
    public final boolean addAll(Collection elements) {
        boolean changed = false;
        Iterator iterator = elements.iterator();
        while(iterator.hasNext()) {
            // add is evaluated first, so every element is offered even after changed becomes true.
            // For example, adding [a, a, b] to an empty set gives true, false, true and ends with
            // changed true.
            if(this.add(iterator.next()) && !changed) {
                changed = true;
            }
        }

        return changed;
    }

    @Override
    public final void clear() {
        this.items.clear();
    }

    @Override
    public final boolean contains(Object o) {
        return this.items.contains(o);
    }

    @Override
    public final boolean containsAll(Collection elements) {
        return this.items.containsAll(elements);
    }

    @Override
    public final boolean equals(Object o) {
        if(this != o) {
            // Only another ArrayListSet can compare equal, and comparing the contents is left to
            // ObjectEquality on the two backing lists.
            if(o instanceof ArrayListSet && ObjectEquality.areEqual(this.items, ((ArrayListSet)o).items)) {
                return true;
            }

            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        // Follows the list's hash, which depends on element order as well as content.
        return this.items.hashCode();
    }

    @Override
    public final boolean isEmpty() {
        return this.items.isEmpty();
    }

    @Override
    public final Iterator iterator() {
        return this.items.iterator();
    }

    @Override
    public final boolean remove(Object o) {
        return this.items.remove(o);
    }

    @Override
    public final boolean removeAll(Collection elements) {
        return this.items.removeAll(elements);
    }

    @Override
    public final boolean retainAll(Collection elements) {
        return this.items.retainAll(elements);
    }

    @Override
    public final int size() {
        return this.items.size();
    }

    @Override
    public final Object[] toArray() {
        return ResultUtils.toArray(this);
    }

    @Override
    public final Object[] toArray(Object[] a) {
        return ResultUtils.toArray(this, a);
    }
}
