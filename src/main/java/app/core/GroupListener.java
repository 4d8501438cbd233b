package app.core;

/**
 * Marker interface for a listener of a group; it declares no members.
 */
public interface GroupListener {
}
