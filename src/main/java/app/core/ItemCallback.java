/*
 * Marker interface with no members; ItemHost keeps one as its callback.
 */
package app.core;

public interface ItemCallback {
}
