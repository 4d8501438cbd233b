/*
 * Implementers receive each ClickAction through their onAction method.
 */
package app.core;

public interface DetailsHost {
    void onAction(ClickAction action);
}
