package app.core;

public final class Subscription extends BeanDefinition {
    public final int variant;

    public Subscription(Binding key, int variant) {
        super(key);
        this.variant = variant;
    }
}
