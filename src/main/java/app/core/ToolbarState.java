/*
 * An empty final class; it declares neither fields nor methods.
 */
package app.core;

public final class ToolbarState {
}
