/*
 * A BeanDefinition keyed by the given binding; it adds no members.
 */
package app.core;

public final class Subscription extends BeanDefinition {
    public Subscription(Binding key, int variant) {
        super(key);
    }
}
