/*
 * Abstract SuspendLambda subclass that only passes arity and completion to its parent.
 */
package app.core;

import kotlin.coroutines.Continuation;

/**
 * SuspendLambda as DefaultedLambda and TimeZoneLambda name it.
 */
public abstract class LambdaContinuation extends SuspendLambda {
    public LambdaContinuation(int arity, Continuation completion) {
        super(arity, completion);
    }
}
