/*
 * Continuation that re-enters the outer object's suspendStep, passing itself as the state. It
 * stores the resumed result and wraps any result that is not the suspended marker in a ResultBox.
 */
package app.core;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class SuspendInvoker extends ContinuationBase {
    public Object result;
    public CoroutineContextRef contextRef;
    public int label;
    public final SuspendOwner2 outer;

    public SuspendInvoker(SuspendOwner2 outer, Continuation completion) {
        super(completion);
        this.outer = outer;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // OR with Integer.MIN_VALUE sets only the sign bit, so label 1 becomes 0x80000001 and its
        // low bits stay readable.
        this.label |= Integer.MIN_VALUE;
        Object stepResult = this.outer.suspendStep(0, this);
        return stepResult == CoroutineSingletons.COROUTINE_SUSPENDED ? stepResult : new ResultBox(stepResult);
    }
}
