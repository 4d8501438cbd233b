/*
 * Selectable item reporting its current selection state through one method.
 */
package app.core;

/**
 * An item the user can select.
 */
public interface Item {
    boolean isSelected();
}
