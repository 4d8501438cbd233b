/*
 * Stores the resumed result and sets the top bit of label while keeping the lower bits, then
 * re-enters the owner with itself. A suspension marker is passed on as is, and any other result is
 * wrapped in ResultBox.
 */
package app.core;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class SuspendCallContinuation2 extends ContinuationBase {
    public final SuspendOwner2 owner;
    public Object result;
    public int label;

    public SuspendCallContinuation2(SuspendOwner2 owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        Object invoked = this.owner.invoke(0, this);
        return invoked == CoroutineSingletons.COROUTINE_SUSPENDED ? invoked : new ResultBox(invoked);
    }
}
