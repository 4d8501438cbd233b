/*
 * Collects bindings for a container, keyed by class name, together with included modules, eager
 * factories and scope qualifiers.
 */
package app.core;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;

import kotlin.reflect.KClass;

/**
 * A set of bindings for the container: definitions by index key, the ones made at start, the
 * modules it includes and its scope qualifiers.
 */
public class Module {
    public final ArrayList includes = new ArrayList();
    public final HashMap definitions = new HashMap();
    public final LinkedHashSet factories = new LinkedHashSet();
    public final LinkedHashSet scopeQualifiers = new LinkedHashSet();

    /**
     * Uses the qualified name, which Kotlin gives as null for local and anonymous classes.
     */
    public static String indexKey(KClass type) {
        return type.getQualifiedName();
    }

    public final void add(BeanDefinition definition) {
        // A second definition for the same class replaces the first, because HashMap.put
        // overwrites.
        this.definitions.put(indexKey(definition.key.key), definition);
    }

    public final void register(BeanDefinition definition) {
        // Delegates to add, so the replace-on-duplicate rule applies here as well.
        add(definition);
    }
}
