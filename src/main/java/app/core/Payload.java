package app.core;

/**
 * The value an action is given.
 */
public interface Payload {
}
