package app.core;

import kotlin.jvm.functions.Function0;

/**
 * A value made by its initializer on the first read and kept from then on.
 */
public final class LazyValue {
    public Function0 initializer;
    public Object value;

    public LazyValue(Function0 initializer) {
        this.initializer = initializer;
    }

    public Object getValue() {
        if (initializer != null) {
            value = initializer.invoke();
            initializer = null;
        }
        return value;
    }
}
