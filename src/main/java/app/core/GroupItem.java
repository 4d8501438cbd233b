package app.core;

/**
 * Marker interface for an item of a group; it declares no members.
 */
public interface GroupItem {
}
