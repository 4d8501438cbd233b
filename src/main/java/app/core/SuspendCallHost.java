/*
 * Lets a suspending caller wait on one Deferred and then continue with its value, or with its
 * failure thrown. In continueSuspend, label 0 starts the await. Label 1, set just before awaiting,
 * is where a resumed frame lands, and that branch returns the value stored in frame.result.
 */
package app.core;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.Deferred;

/**
 * Hosts a deferred value that a suspended caller continues with.
 */
public final class SuspendCallHost {
    public final Deferred deferred;

    public SuspendCallHost(Deferred deferred) {
        this.deferred = deferred;
    }

    /**
     * Awaits the deferred value and returns it; its failure is thrown.
     */
    public final Object continueSuspend(Continuation completion) {
        SuspendCallContinuation frame;
        // A frame of this type is reused only when the top bit of its label is set; clearing that
        // bit leaves the label that picks where to continue.
        if (completion instanceof SuspendCallContinuation
                && (((SuspendCallContinuation) completion).label & Integer.MIN_VALUE) != 0) {
            frame = (SuspendCallContinuation) completion;
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new SuspendCallContinuation(this, completion);
        }
        switch (frame.label) {
            case 0:
                ResultKt.throwOnFailure(frame.result);
                frame.label = 1;
                // Suspended or done, await's answer is this call's answer.
                return deferred.await(frame);
            case 1:
                ResultKt.throwOnFailure(frame.result);
                return frame.result;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
    }
}
