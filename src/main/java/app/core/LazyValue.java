/*
 * Wraps kotlin.Lazy in its default synchronized mode, so concurrent first calls still run the
 * initializer once and later calls get the cached value.
 */
package app.core;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

/**
 * Kotlin's lazy: the initializer runs once, on the first getValue.
 */
public final class LazyValue {
    public final Lazy lazy;

    public LazyValue(Function0 initializer) {
        this.lazy = LazyKt.lazy(initializer);
    }

    public final Object getValue() {
        return lazy.getValue();
    }
}
