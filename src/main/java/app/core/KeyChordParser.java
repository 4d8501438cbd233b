/*
 * Empty class; it holds no state.
 */
package app.core;

public final class KeyChordParser {
}
