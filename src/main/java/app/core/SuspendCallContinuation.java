/*
 * Continuation that resumes a suspend call in SuspendCallHost. Each resume stores the result, sets
 * the sign bit of label and re-enters host.continueSuspend with itself.
 */
package app.core;

import kotlin.coroutines.Continuation;

public final class SuspendCallContinuation extends ContinuationBase {
    public int label;
    public Object result;
    public final SuspendCallHost host;

    public SuspendCallContinuation(final SuspendCallHost host, final Continuation completion) {
        super(completion);
        this.host = host;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // Flag the resumption for the host's state machine
        this.label |= Integer.MIN_VALUE;
        return this.host.continueSuspend(this);
    }
}
