/*
 * Switches a suspend block into this owner's fixed context with withContext. resumeFrame is a
 * two-state machine, so it can suspend there and pick up the result when resumed.
 */
package app.core;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;

/**
 * Runs suspend blocks in its own coroutine context.
 */
public final class ScopeOwner {
    public final CoroutineContext context;

    public ScopeOwner(CoroutineContext context) {
        this.context = context;
    }

    /**
     * Runs block, a suspend lambda on a CoroutineScope, in this owner's context and returns its
     * result.
     */
    public final Object resumeFrame(Function2 block, Continuation completion) {
        ResumeFrame frame;
        // A ResumeFrame with the top bit set marks a resumption: the bit is cleared and the frame
        // reused. Anything else starts a new frame at label 0.
        if (completion instanceof ResumeFrame
                && (((ResumeFrame) completion).label & Integer.MIN_VALUE) != 0) {
            frame = (ResumeFrame) completion;
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new ResumeFrame(this, completion);
        }
        Object value = frame.result;
        switch (frame.label) {
            case 0:
                ResultKt.throwOnFailure(value);
                // Set before withContext is called, so that a resume lands in case 1 instead of
                // running the block again.
                frame.label = 1;
                // Suspended or done, withContext's answer is this call's answer.
                return BuildersKt.withContext(context, block, frame);
            case 1:
                ResultKt.throwOnFailure(value);
                return value;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
    }
}
