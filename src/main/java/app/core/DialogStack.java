/*
 * Declares no fields or methods and holds no state of its own.
 */
package app.core;

public final class DialogStack {
}
