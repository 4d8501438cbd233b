package app.core;

/**
 * Type of a lambda frame's result holder.
 */
public interface SuspendScope {
}
