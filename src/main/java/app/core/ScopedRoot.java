package app.core;

/**
 * Marks the root item of a host; its sync applies the controller's rootValue.
 */
public interface ScopedRoot {
}
