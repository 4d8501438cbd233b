/*
 * Runs a list of suspend steps as one resumable state machine. resume feeds each step the previous
 * result, with the frame as the step's continuation. When a step suspends, the frame keeps how
 * many steps have started, and the next resume carries on from that point.
 */
package app.core;

import java.util.List;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;

/**
 * Runs its suspend steps one after another, each given the value of the one before; the first is
 * given initial, and resume returns the last one's value.
 */
public final class ContinuationOwner {
    public final Object initial;
    public final List steps;

    public ContinuationOwner(Object initial, List steps) {
        this.initial = initial;
        this.steps = steps;
    }

    public final Object resume(Continuation completion) {
        ChainedContinuation frame;
        // A set sign bit marks a re-entry through this owner's own frame, and clearing it leaves
        // the count. Any other continuation gets a fresh frame whose count starts at zero, so the
        // chain begins from initial.
        if (completion instanceof ChainedContinuation
                && (((ChainedContinuation) completion).bitField & Integer.MIN_VALUE) != 0) {
            frame = (ChainedContinuation) completion;
            frame.bitField -= Integer.MIN_VALUE;
        } else {
            frame = new ChainedContinuation(this, completion);
        }
        // The low bits count the steps already done.
        int done = frame.bitField;
        Object value;
        if (done == 0) {
            value = initial;
        } else {
            value = frame.value;
            // A resumed step that failed throws here, before any later step runs.
            ResultKt.throwOnFailure(value);
        }
        for (int i = done; i < steps.size(); i++) {
            // The count is stored before the call, so if step 2 suspends the frame holds 3, and
            // the resume picks up step 2's result and starts at step 3.
            frame.bitField = i + 1;
            value = ((Function2) steps.get(i)).invoke(value, frame);
            if (value == CoroutineSingletons.COROUTINE_SUSPENDED) {
                return value;
            }
        }
        return value;
    }
}
