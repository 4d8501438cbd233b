/*
 * Empty final class: no fields to hold and no methods to call.
 */
package app.core;

public final class UndoManager {
}
