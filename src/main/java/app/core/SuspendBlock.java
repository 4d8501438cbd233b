/*
 * invoke is a two-state machine over a ResultContinuation frame. Label 0 either answers from
 * cached or starts the block. Label 1 takes the block's result after a suspension. Both paths end
 * by storing that result in cached.
 */
package app.core;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function1;

/**
 * Runs its suspend block once and answers from the kept result until asked to refresh.
 */
public final class SuspendBlock {
    public final Function1 block;
    public Object cached;

    public SuspendBlock(Function1 block) {
        this.block = block;
    }

    public final Object invoke(boolean refresh, Continuation completion) {
        ResultContinuation frame;
        if (completion instanceof ResultContinuation
                && (((ResultContinuation) completion).label & Integer.MIN_VALUE) != 0) {
            frame = (ResultContinuation) completion;
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new ResultContinuation(this, completion);
        }
        Object value = frame.result;
        switch (frame.label) {
            case 0:
                ResultKt.throwOnFailure(value);
                // A null result counts as nothing kept, so a block that returned null runs again
                // on the next call.
                if (!refresh && cached != null) {
                    return cached;
                }
                // owner and label are stored before the call, so a resume lands in case 1 and can
                // still reach this holder.
                frame.owner = this;
                frame.label = 1;
                value = block.invoke(frame);
                if (value == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return value;
                }
                break;
            case 1:
                ResultKt.throwOnFailure(value);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        // Both the direct and the resumed path store the result, so a refresh replaces the old
        // value.
        frame.owner.cached = value;
        return value;
    }
}
