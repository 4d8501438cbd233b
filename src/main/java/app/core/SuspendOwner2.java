/*
 * Wraps one suspend step over an int so that callers get a Result instead of an exception. invoke
 * calls the step in the caller's own context. suspendStep runs it through withContext on
 * contextRef.context, which may switch dispatcher, and returns once the block has finished. Both
 * methods use a frame whose label is 0 on the first pass and 1 on the resume carrying the step's
 * value. Both catch any Throwable and return it as a failure.
 */
package app.core;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;

/**
 * Runs a suspend step on an int and answers with a Result: the step's value, or its failure
 * caught. A caller resumed later gets the Result boxed in a ResultBox.
 */
public final class SuspendOwner2 {
    /**
     * Called with a boxed Integer and a continuation; it returns either its value or
     * COROUTINE_SUSPENDED.
     */
    public final Function2 step;
    public final CoroutineContextRef contextRef;

    public SuspendOwner2(Function2 step, CoroutineContextRef contextRef) {
        this.step = step;
        this.contextRef = contextRef;
    }

    /**
     * Runs the step on arg where the caller is.
     */
    public final Object invoke(int arg, Continuation completion) {
        SuspendCallContinuation2 frame;
        if (completion instanceof SuspendCallContinuation2
                && (((SuspendCallContinuation2) completion).label & Integer.MIN_VALUE) != 0) {
            frame = (SuspendCallContinuation2) completion;
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new SuspendCallContinuation2(this, completion);
        }
        Object value = frame.result;
        // The try covers the whole state machine, so a failure handed in on resume and rethrown by
        // throwOnFailure also comes back as a failure value rather than escaping.
        try {
            switch (frame.label) {
                case 0:
                    ResultKt.throwOnFailure(value);
                    frame.label = 1;
                    value = step.invoke(Integer.valueOf(arg), frame);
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
            // On success the step's value is returned as it is; only a thrown failure is wrapped,
            // by createFailure.
            return value;
        } catch (Throwable failure) {
            return ResultKt.createFailure(failure);
        }
    }

    /**
     * Runs the step on arg in the context of contextRef.
     */
    public final Object suspendStep(int arg, Continuation completion) {
        SuspendInvoker frame;
        if (completion instanceof SuspendInvoker
                && (((SuspendInvoker) completion).label & Integer.MIN_VALUE) != 0) {
            frame = (SuspendInvoker) completion;
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new SuspendInvoker(this, completion);
        }
        Object value = frame.result;
        try {
            switch (frame.label) {
                case 0:
                    ResultKt.throwOnFailure(value);
                    // contextRef is kept in the frame next to the label, while the lambda below
                    // captures step and arg directly.
                    frame.contextRef = contextRef;
                    frame.label = 1;
                    // The block ignores the scope that withContext hands it and passes
                    // withContext's continuation on to the step.
                    Function2 inContext = (scope, continuation) -> step.invoke(Integer.valueOf(arg), continuation);
                    value = BuildersKt.withContext(contextRef.context, inContext, frame);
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
            return value;
        } catch (Throwable failure) {
            return ResultKt.createFailure(failure);
        }
    }
}
