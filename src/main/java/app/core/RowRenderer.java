/*
 * An empty final class with no state or methods.
 */
package app.core;

public final class RowRenderer {
}
