/*
 * Empty class; it has no fields or methods.
 */
package app.core;

public final class LayoutGuard {
}
