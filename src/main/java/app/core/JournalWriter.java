/*
 * Declares no fields or methods and carries no state.
 */
package app.core;

public final class JournalWriter {
}
