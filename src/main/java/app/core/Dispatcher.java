package app.core;

import kotlin.reflect.KClass;

public abstract class Dispatcher {
    /**
     * Applies the options to the binding, then indexes it under the types they added and queues
     * it for the container's start when they ask for that.
     */
    public static void dispatch(Dispatch definition, Function options) {
        Binding binding = definition.subscription.key;
        options.apply(binding);
        for (Object type : binding.types) {
            definition.registry.definitions.put(Module.indexKey((KClass) type), definition.subscription);
        }
        if (binding.createdAtStart) {
            definition.registry.factories.add(definition.subscription);
        }
    }
}
