/*
 * Two ordered item sources, returned as raw Iterables.
 */
package app.core;

/**
 * Lists the items to choose from, in order: the main ones (Item) and the extra ones (ExtraItem).
 */
public interface ItemProvider {
    Iterable getItems();

    Iterable getExtraItems();
}
