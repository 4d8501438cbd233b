/*
 * In-place list helpers: bulk adding from an iterable or array, popping the last element, and
 * predicate filtering that reports whether anything was removed.
 */
package app.core;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.RandomAccess;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public abstract class CollectionsUtilKt extends CollectionsUtilBase {
    /**
     * A Collection goes through one bulk addAll call; any other iterable is walked element by
     * element, so a one-shot iterable is consumed.
     */
    public static void addAll(Collection collection, Iterable iterable) {
        if (iterable instanceof Collection) {
            collection.addAll((Collection) iterable);
            return;
        }
        for (Object e : iterable) {
            collection.add(e);
        }
    }

    /**
     * Throws NoSuchElementException on an empty list instead of letting remove fail with an index
     * error; otherwise removes and returns the element at size minus one.
     */
    public static Object removeLast(ArrayList list) {
        if (list.isEmpty()) {
            throw new NoSuchElementException("List is empty.");
        }
        return list.remove(CollectionsKt.getLastIndex(list));
    }

    /**
     * Keeps the elements whose predicate result differs from inverse. Example with an even test
     * and inverse false on [1,2,3,4]: 2 and 4 are copied to slots 0 and 1, so newSize is 2.
     * Indices 3 and 2 are then removed, leaving [2,4] and returning true.
     */
    public static final boolean removeMatching(ArrayList list, Function1 lambda, boolean inverse) {
        if (list instanceof RandomAccess) {
            int first = 0;
            int last = CollectionsKt.getLastIndex(list);
            int newSize = 0;
            if (first <= last) {
                while (true) {
                    Object o = list.get(first);

                    if (((Boolean) lambda.invoke(o)).booleanValue() != inverse) {
                        if (newSize != first) {
                            list.set(newSize, o);
                        }
                        newSize++;
                    }
                    if (first == last) {
                        break;
                    }
                    first++;
                }
            }
            // Nothing was dropped, which includes the empty list, so report no change.
            if (newSize >= list.size()) {
                return false;
            }
            int lastIndex = CollectionsKt.getLastIndex(list);
            if (newSize <= lastIndex) {
                while (true) {
                    // Removing from the end avoids shifting the remaining elements.
                    list.remove(lastIndex);
                    if (lastIndex == newSize) {
                        return true;
                    }
                    lastIndex--;
                }
            }
            return true;
        }

        Iterator iterator = list.iterator();
        boolean removed = false;

        while (iterator.hasNext()) {
            Boolean condition = (Boolean) lambda.invoke(iterator.next());
            if (condition.booleanValue() == inverse) {
                iterator.remove();
                removed = true;
            }
        }

        return removed;
    }

    public static void addAllArray(List list, Object[] elements) {
        list.addAll(Arrays.asList(elements));
    }
}
