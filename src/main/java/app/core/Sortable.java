/*
 * Comparable items that also report a view type, identity and content equality.
 */
package app.core;

/**
 * An item of a sorted list that a list differ can tell apart from others and compare.
 */
public interface Sortable extends Comparable {
    int getItemType();

    boolean hasSameContentsAs(Object other);

    boolean isSameItemAs(Object other);
}
