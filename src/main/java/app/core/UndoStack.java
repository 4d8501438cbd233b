/*
 * Its body is empty: only the default constructor and the methods inherited from Object.
 */
package app.core;

public final class UndoStack {
}
