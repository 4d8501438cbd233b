/*
 * Keeps the initial state as its value, typed Object; the value never changes.
 */
package app.core;

/**
 * Holds the value a supplier hands out, starting from the given initial state.
 */
public final class SupplierHolder {
    public final Object value;

    public SupplierHolder(InitialState initial) {
        this.value = initial;
    }
}
