package app.core;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class SuspendInvoker extends ContinuationBase {
    public Object result;
    public CoroutineContextRef contextRef;
    public int label;
    public final SuspendOwner2 outer;

    public SuspendInvoker(SuspendOwner2 suspendOwner2, Continuation continuationBase) {
        super(continuationBase);
        this.outer = suspendOwner2;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resume, so suspendStep continues with this state object instead of
        // starting over.
        this.label |= Integer.MIN_VALUE;
        Object objSuspendStep = this.outer.suspendStep(0, this);
        // The suspended marker passes through unchanged. Any other value is wrapped in ResultBox.
        return objSuspendStep == CoroutineSingletons.COROUTINE_SUSPENDED ? objSuspendStep : new ResultBox(objSuspendStep);
    }
}
