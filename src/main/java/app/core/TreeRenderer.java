/*
 * Declares nothing in its body; it is purely a type.
 */
package app.core;

public final class TreeRenderer {
}
