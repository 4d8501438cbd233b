/*
 * Has no members of its own besides the implicit constructor.
 */
package app.core;

public final class TimeFormatter {
}
