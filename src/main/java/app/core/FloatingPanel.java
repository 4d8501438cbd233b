/*
 * Declares no fields or methods; its instances carry no state.
 */
package app.core;

public final class FloatingPanel {
}
