/*
 * Interface with no members; ItemHost keeps one in its layout field.
 */
package app.core;

public interface LayoutInfo {
}
