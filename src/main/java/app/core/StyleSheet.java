/*
 * A final class with no declared members, holding no state.
 */
package app.core;

public final class StyleSheet {
}
