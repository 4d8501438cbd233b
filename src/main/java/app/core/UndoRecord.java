/*
 * Declares no fields or methods, so its instances carry nothing.
 */
package app.core;

public final class UndoRecord {
}
