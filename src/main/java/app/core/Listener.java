/*
 * Callback receiving an untyped result when an operation succeeds.
 */
package app.core;

public interface Listener {
    void onSuccess(Object result);
}
