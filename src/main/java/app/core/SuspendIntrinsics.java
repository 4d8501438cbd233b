/*
 * Holds one static suspend helper, suspendFrame. Its frame keeps owner and a label, so a later
 * resume re-enters at label 1 and returns the value it was resumed with.
 */
package app.core;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.SafeContinuation;

public final class SuspendIntrinsics {
    /**
     * Kotlin's suspendCoroutine: starts owner with a continuation and returns what owner resumes
     * it with, suspending until then unless it resumes at once.
     */
    public static Object suspendFrame(FrameOwner owner, Continuation completion) {
        SuspendFrame frame;
        if (completion instanceof SuspendFrame
                && (((SuspendFrame) completion).label & Integer.MIN_VALUE) != 0) {
            frame = (SuspendFrame) completion;
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new SuspendFrame(completion);
        }
        switch (frame.label) {
            case 0:
                ResultKt.throwOnFailure(frame.result);
                frame.owner = owner;
                frame.label = 1;
                // Wrapping the intercepted frame means owner's resume goes through the context's
                // dispatcher, whether owner resumes inside start or later from another thread.
                SafeContinuation safe = new SafeContinuation(frame.intercepted());
                owner.start(safe);
                // getOrThrow returns the value if owner resumed during start and throws its
                // failure if it failed. Otherwise it returns COROUTINE_SUSPENDED, and the later
                // resume enters at label 1.
                return safe.getOrThrow();
            case 1:
                ResultKt.throwOnFailure(frame.result);
                return frame.result;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
    }
}
