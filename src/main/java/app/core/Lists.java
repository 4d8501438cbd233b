/*
 * Builds lists from arrays of elements by delegating to the Kotlin standard library.
 */
package app.core;

import java.util.ArrayList;

import kotlin.collections.CollectionsKt;

/**
 * Lists made from their elements.
 */
public final class Lists {
    private Lists() {
    }

    /**
     * Keeps every element in order, nulls too.
     */
    public static ArrayList arrayListOf(Object[] elements) {
        // A new ArrayList in the array's order; an empty array gives an empty list.
        return CollectionsKt.arrayListOf(elements);
    }
}
