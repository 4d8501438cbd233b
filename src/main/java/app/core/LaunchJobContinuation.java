/*
 * Suspend lambda that hands payload to callback.accept once and finishes without suspending.
 * invoke copies it onto the given completion through create and runs the copy.
 */
package app.core;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * The job a LifecycleJobLauncher starts: gives the payload to the callback.
 */
public final class LaunchJobContinuation extends SuspendLambda implements Function2 {
    public final Action callback;
    public final Payload payload;

    public LaunchJobContinuation(Action callback, Payload payload, Continuation completion) {
        super(2, completion);
        this.callback = callback;
        this.payload = payload;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed result is rethrown here, so accept is skipped.
        ResultKt.throwOnFailure(result);
        callback.accept(payload);
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Continuation completion, Object scope) {
        // The scope is ignored; the copy shares the callback and payload references.
        return new LaunchJobContinuation(callback, payload, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // Runs the copy, never this instance.
        return ((LaunchJobContinuation) create((Continuation) completion, scope)).invokeSuspend(Unit.INSTANCE);
    }
}
