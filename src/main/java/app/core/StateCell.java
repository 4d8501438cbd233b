/*
 * An immutable holder of the provider, kept as a plain Object.
 */
package app.core;

/**
 * State whose current value comes from its provider.
 */
public final class StateCell {
    public final Object provider;

    public StateCell(Object provider) {
        this.provider = provider;
    }
}
