/*
 * Keeps one default instance per message type in a shared concurrent map, and routes every other
 * runtime request to a message through the abstract dispatchMethod.
 */
package app.core;

import java.util.concurrent.ConcurrentHashMap;

/**
 * Base of the generated messages. The message runtime asks a message for what it needs by method
 * index through dispatchMethod, and finds each type's default instance in defaultInstances.
 */
public abstract class ProtoBase {
    public static final ConcurrentHashMap<Class, ProtoBase> defaultInstances = new ConcurrentHashMap<>();

    public static void registerDefaultInstance(Class type, ProtoBase instance) {
        // Registering a type again replaces its instance, and a null type or instance throws
        // NullPointerException.
        defaultInstances.put(type, instance);
    }

    public abstract Object dispatchMethod(int method);
}
