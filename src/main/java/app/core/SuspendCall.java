package app.core;

/**
 * Type of the call a lambda frame keeps.
 */
public class SuspendCall {
}
