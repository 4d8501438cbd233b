/*
 * Wraps one coroutine context so that it can be stored and passed as a plain object.
 */
package app.core;

import kotlin.coroutines.CoroutineContext;

/**
 * The coroutine context a step runs in.
 */
public final class CoroutineContextRef {
    public final CoroutineContext context;

    public CoroutineContextRef(CoroutineContext context) {
        this.context = context;
    }
}
