/*
 * A single callback with no arguments, called on success only.
 */
package app.core;

/**
 * Told when a task that has no result of its own succeeds.
 */
public interface ResultHandler {
    void onSuccess();
}
