/*
 * Immutable holder for a click item's label, set at construction.
 */
package app.core;

/**
 * The item a click item stands for, by the label it shows.
 */
public final class ItemData {
    public final String label;

    public ItemData(String label) {
        this.label = label;
    }
}
