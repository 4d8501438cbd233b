/*
 * Resolves bindings from its container's instance registry and refuses every request once closed
 * is set. Each request becomes an InstanceContext, from which the definition builds the instance.
 */
package app.core;

import kotlin.reflect.KClass;

import org.koin.core.error.ClosedScopeException;
import org.koin.core.error.InstanceCreationException;
import org.koin.core.error.NoDefinitionFoundException;

public final class Scope {
    public final DependencyContainer container;
    public boolean closed;

    public Scope(DependencyContainer container) {
        this.container = container;
    }

    /**
     * The instance of the binding registered under key, made by its factory with these parameters
     * the first time.
     */
    public final Object get(KClass key, Object qualifier, Object[] params)
            throws InstanceCreationException, NoDefinitionFoundException, ClosedScopeException {
        // Checked before the lookup, so a closed scope throws even for types that have a
        // definition.
        if (this.closed) {
            throw new ClosedScopeException("Scope is closed");
        }
        // The lookup key comes from the class alone; qualifier and params reach the definition
        // only through the InstanceContext.
        BeanDefinition definition = (BeanDefinition) this.container.instanceRegistry.instanceMap.get(Module.indexKey(key));
        if (definition == null) {
            throw new NoDefinitionFoundException("No definition found for type '" + key.getQualifiedName() + "'");
        }
        return definition.createInstance(new InstanceContext(this.container.logger, this, key, qualifier, params));
    }
}
