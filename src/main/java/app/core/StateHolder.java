/*
 * An immutable wrapper around one state object, set in the constructor.
 */
package app.core;

/**
 * Holds the state a lambda reads from.
 */
public final class StateHolder {
    public final Object state;

    public StateHolder(Object state) {
        this.state = state;
    }
}
