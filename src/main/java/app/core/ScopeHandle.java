/*
 * A CoroutineScope over the fixed context it was given; getCoroutineContext always returns that
 * same context object.
 */
package app.core;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;

/**
 * An attached item's own coroutine scope.
 */
public final class ScopeHandle implements CoroutineScope {
    public final CoroutineContext context;

    public ScopeHandle(CoroutineContext context) {
        this.context = context;
    }

    @Override
    public CoroutineContext getCoroutineContext() {
        return context;
    }
}
