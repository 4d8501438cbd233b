/*
 * Declares an empty final class with no members in it.
 */
package app.core;

public final class OptionsDialog {
}
