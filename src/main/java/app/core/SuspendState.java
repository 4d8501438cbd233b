package app.core;

/**
 * Type of the state a frame keeps for its owner.
 */
public interface SuspendState {
}
