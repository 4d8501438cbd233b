/*
 * Pairs the registry module with the subscription whose key binding Dispatcher.dispatch configures
 * and indexes.
 */
package app.core;

/**
 * A binding registered in a module, for its options to change.
 */
public final class Dispatch {
    public final Module registry;
    public final Subscription subscription;

    public Dispatch(Module registry, Subscription subscription) {
        this.registry = registry;
        this.subscription = subscription;
    }
}
