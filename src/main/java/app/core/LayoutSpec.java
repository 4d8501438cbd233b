/*
 * Declares no fields or methods, so it holds no state.
 */
package app.core;

public final class LayoutSpec {
}
