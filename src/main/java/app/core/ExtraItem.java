/*
 * Implementers expose their selection state through isSelected.
 */
package app.core;

/**
 * An extra item the user can select, listed after the main items.
 */
public interface ExtraItem {
    boolean isSelected();
}
