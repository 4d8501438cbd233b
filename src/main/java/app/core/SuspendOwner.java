/*
 * Asks a SuspendHandle about one arg from inside a suspend call. resumeFrame runs in two labels: 0
 * sends arg to handle.await, and 1 is the resume carrying await's answer. Both paths reach the
 * same null check at the end.
 */
package app.core;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

/**
 * Asks its handle about arg; a null answer falls back to arg itself.
 */
public final class SuspendOwner {
    public final SuspendHandle handle;
    public final Object arg;

    public SuspendOwner(SuspendHandle handle, Object arg) {
        this.handle = handle;
        this.arg = arg;
    }

    public final Object resumeFrame(Continuation completion) {
        ContinuationFrameA frame;
        if (completion instanceof ContinuationFrameA
                && (((ContinuationFrameA) completion).label & Integer.MIN_VALUE) != 0) {
            frame = (ContinuationFrameA) completion;
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new ContinuationFrameA(this, completion);
        }
        Object answer = frame.resultValue;
        switch (frame.label) {
            case 0:
                ResultKt.throwOnFailure(answer);
                frame.handle = handle;
                // handle and arg are copied into the frame, so the resumed pass reads them from
                // there; the final fallback uses frame.savedArg, not the field.
                frame.savedArg = arg;
                frame.label = 1;
                answer = handle.await(arg, frame);
                if (answer == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return answer;
                }
                break;
            case 1:
                ResultKt.throwOnFailure(answer);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        // This line is reached either straight after an await that did not suspend, or after the
        // label-1 resume.
        return answer != null ? answer : frame.savedArg;
    }
}
