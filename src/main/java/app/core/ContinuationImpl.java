/*
 * Bridges SuspendLambda to two abstract methods: create forwards to createCoroutine and the
 * two-argument invoke forwards to invokeOnScope, with the arguments unchanged and in the same
 * order. Both bridges are final, so subclasses implement only the renamed pair.
 */
package app.core;

import kotlin.coroutines.Continuation;

/**
 * SuspendLambda whose create is named createCoroutine and whose invoke is named invokeOnScope.
 */
public abstract class ContinuationImpl extends SuspendLambda {
    public ContinuationImpl(int arity, Continuation completion) {
        super(arity, completion);
    }

    public abstract Continuation createCoroutine(Continuation completion, Object scope);

    public abstract Object invokeOnScope(Object scope, Object completion);

    @Override
    public final Continuation create(Continuation completion, Object value) {
        return createCoroutine(completion, value);
    }

    public final Object invoke(Object scope, Object completion) {
        return invokeOnScope(scope, completion);
    }
}
