/*
 * A BeanDefinition for one Binding key that adds nothing to its superclass.
 */
package app.core;

public final class Registration extends BeanDefinition {
    public Registration(Binding key) {
        super(key);
    }
}
