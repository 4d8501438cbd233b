/*
 * Describes one bound class for the container. The key, factory and kind are fixed, while types
 * and createdAtStart may be set after construction.
 */
package app.core;

import java.util.Collections;
import java.util.List;

import kotlin.reflect.KClass;

/**
 * What a container knows of one bound class: its key, the factory that makes it, and the further
 * types it may be resolved by.
 */
public final class Binding {
    public final KClass key;
    public final Function factory;
    public final int kind;
    /**
     * Starts as the shared immutable empty list, so extra types must be assigned as a new list,
     * because adding to this one throws.
     */
    public List types = Collections.emptyList();
    /** Set by a binding's options; the module then queues it for the container's eager instances. */
    public boolean createdAtStart;

    public Binding(KClass key, Function factory, int kind) {
        this.key = key;
        this.factory = factory;
        this.kind = kind;
    }
}
