/*
 * Wraps one untyped state object, fixed when the instance is built.
 */
package app.core;

public final class HandlerState {
    public final Object state;

    public HandlerState(Object state) {
        this.state = state;
    }
}
