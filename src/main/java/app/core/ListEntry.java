package app.core;

/**
 * A row of a setup page's list.
 */
public interface ListEntry {
}
