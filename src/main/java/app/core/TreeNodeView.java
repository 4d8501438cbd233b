/*
 * No fields and no methods; an instance is only its type.
 */
package app.core;

public final class TreeNodeView {
}
