/*
 * Lazily builds and caches one binding's instance. createInstance and close share the definition's
 * lock, so the factory never runs on two threads at once.
 */
package app.core;

import org.koin.core.error.InstanceCreationException;

/**
 * Makes its binding's instance on first resolution and keeps it until the container closes.
 */
public class BeanDefinition {
    public final Binding key;
    public Object value;

    public BeanDefinition(Binding key) {
        this.key = key;
    }

    public final synchronized Object createInstance(InstanceContext context) throws InstanceCreationException {
        if (this.value == null) {
            try {
                this.value = this.key.factory.apply(context);
            } catch (Exception e) {
                throw new InstanceCreationException("Could not create instance for '" + this.key.key.getQualifiedName() + "'", e);
            }
        }
        return this.value;
    }

    public final synchronized void close() {
        this.value = null;
    }
}
