/*
 * Immutable bundle handed to binding factories as their input; InstanceFactory casts its input to
 * this type and reads params.
 */
package app.core;

import kotlin.reflect.KClass;

/**
 * One resolution: the scope it runs in, the class asked for and the parameters given.
 */
public final class InstanceContext {
    public final Logger logger;
    public final Scope scope;
    public final KClass key;
    public final Object qualifier;
    /**
     * Read by position: a factory needing three values takes params[0] to params[2].
     */
    public final Object[] params;

    public InstanceContext(Logger logger, Scope scope, KClass key, Object qualifier, Object[] params) {
        this.logger = logger;
        this.scope = scope;
        this.key = key;
        this.qualifier = qualifier;
        this.params = params;
    }
}
