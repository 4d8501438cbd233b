/*
 * No fields or methods are declared, so instances carry nothing.
 */
package app.core;

public final class SplitPane {
}
