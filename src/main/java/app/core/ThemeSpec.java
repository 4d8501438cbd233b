/*
 * A bare final type with neither fields nor methods declared.
 */
package app.core;

public final class ThemeSpec {
}
