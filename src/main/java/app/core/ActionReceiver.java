package app.core;

/**
 * Receives a notification action when it is sent.
 */
public interface ActionReceiver {
}
