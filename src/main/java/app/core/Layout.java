/*
 * Marker interface with no declared methods.
 */
package app.core;

public interface Layout {
}
