/*
 * Holds no state; the class declares no fields or methods.
 */
package app.core;

public final class GroupBox {
}
