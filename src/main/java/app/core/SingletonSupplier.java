/*
 * Shared Provider whose get returns the current value of a SupplierHolder built around a fresh
 * InitialState.
 */
package app.core;

public final class SingletonSupplier implements Provider {
    public static final SingletonSupplier INSTANCE = new SingletonSupplier();

    public final SupplierHolder holder;

    public SingletonSupplier() {
        InitialState initializer = new InitialState();
        holder = new SupplierHolder(initializer);
    }

    @Override
    public final Object get() {
        return holder.value;
    }
}
