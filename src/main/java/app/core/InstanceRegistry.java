/*
 * Two concurrent maps for a DependencyContainer: instanceMap holds every definition by its string
 * key, and factories holds only eager ones, keyed by the hash of definition.key.
 */
package app.core;

import java.util.concurrent.ConcurrentHashMap;

/**
 * The container's definitions by index key, and the ones waiting to be made at start.
 */
public final class InstanceRegistry {
    public final DependencyContainer container;
    public final ConcurrentHashMap factories = new ConcurrentHashMap();
    public final ConcurrentHashMap instanceMap = new ConcurrentHashMap();

    public InstanceRegistry(DependencyContainer container) {
        this.container = container;
    }

    /**
     * Indexes the definition; with createEagerInstances it also waits to be made by the next
     * createEagerInstances.
     */
    public static void registerFactory(InstanceRegistry instances, boolean createEagerInstances, String key, BeanDefinition definition) {
        // A repeated key replaces the earlier definition; ConcurrentHashMap rejects a null key or
        // definition with NullPointerException.
        instances.instanceMap.put(key, definition);
        if (createEagerInstances) {
            // Keyed by the boxed hashCode, so a later eager definition whose key has an equal hash
            // replaces the earlier one.
            instances.factories.put(definition.key.hashCode(), definition);
        }
    }
}
