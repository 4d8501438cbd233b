/*
 * Holds an executor and an ordered list of listeners. The instance dispatch hands tasks straight
 * to the executor. The static dispatch configures a module binding, then registers its
 * subscription in that module. register only appends to the list.
 */
package app.core;

import java.util.ArrayList;
import java.util.concurrent.Executor;

import kotlin.reflect.KClass;

/**
 * Runs the tasks handed to it on its executor, and sends screen events to the items registered
 * with it, in the order they registered.
 */
public final class Dispatcher {
    public final Executor executor;
    public final ArrayList listeners = new ArrayList();

    public Dispatcher(Executor executor) {
        this.executor = executor;
    }

    public final void dispatch(Task task) {
        // Whether the task runs now, later or on another thread is up to the executor.
        executor.execute(task);
    }

    public void register(ScopeListener listener) {
        listeners.add(listener);
    }

    /**
     * Applies the options to the binding, then indexes it under the types they added and queues
     * it for the container's start when they ask for that.
     */
    public static void dispatch(Dispatch definition, Function options) {
        Binding binding = definition.subscription.key;
        // The options run first, because the types and the createdAtStart flag read below are the
        // values they set.
        options.apply(binding);
        for (Object type : binding.types) {
            // Each type the binding lists gets its own key, so one subscription can be reached
            // under several types.
            definition.registry.definitions.put(Module.indexKey((KClass) type), definition.subscription);
        }
        if (binding.createdAtStart) {
            // Only bindings flagged createdAtStart enter factories; the others are just indexed.
            definition.registry.factories.add(definition.subscription);
        }
    }
}
