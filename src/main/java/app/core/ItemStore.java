package app.core;

/**
 * The store behind ItemBase's default form (type 2); it holds nothing until items are added.
 */
public final class ItemStore {
}
