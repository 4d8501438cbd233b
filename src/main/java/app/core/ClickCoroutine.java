/*
 * A coroutine frame that runs ClickOwner.onClick once. invoke makes a fresh frame and starts it.
 * invokeSuspend then either returns the suspension marker, when onClick suspends, or finishes with
 * Unit. A later resumption enters at label 1.
 */
package app.core;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;

/**
 * Runs the owner's click work; label 1 is the step after onClick suspended.
 */
public final class ClickCoroutine extends SuspendLambda implements Function2 {
    public final ClickOwner owner;
    public int label;

    public ClickCoroutine(ClickOwner owner, Continuation completion) {
        super(2, completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object outcome) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(outcome);
                // Set before the call, so that a resumption after onClick suspends lands in case 1
                // rather than calling onClick again.
                this.label = 1;
                if (this.owner.onClick(this) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                // Rethrows an exception that onClick ended with. A normal result is dropped and
                // Unit is returned.
                ResultKt.throwOnFailure(outcome);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // Each invocation gets its own frame, so the labels of separate runs never mix.
        return ((ClickCoroutine) create((Continuation) completion, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation completion, Object value) {
        return new ClickCoroutine(this.owner, completion);
    }
}
