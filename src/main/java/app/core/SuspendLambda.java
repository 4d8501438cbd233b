/*
 * Base for suspend lambdas that receive their argument through create and run in invokeSuspend.
 * invokeLambda chains two suspending steps on one frame. State 0 invokes call, state 1 is the
 * resume carrying call's value, and state 2 is the resume carrying the copy's own result, which it
 * returns. The copy is created with the frame as its completion, so when it finishes after
 * suspending, control comes back here in state 2.
 */
package app.core;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendFunction;
import kotlin.jvm.functions.Function2;

/**
 * Kotlin's SuspendLambda: each call runs on a copy made by create.
 */
public abstract class SuspendLambda extends SizedObject implements SuspendFunction {
    public SuspendLambda(int arity, Continuation completion) {
        super(arity, completion);
    }

    /**
     * Awaits call on receiver, then runs a copy of this lambda on the call's value and returns
     * what it returns.
     */
    public final Object invokeLambda(Object receiver, Function2 call, Continuation completion) {
        ContinuationFrameB frame;
        if (completion instanceof ContinuationFrameB
                && (((ContinuationFrameB) completion).state & Integer.MIN_VALUE) != 0) {
            frame = (ContinuationFrameB) completion;
            frame.state -= Integer.MIN_VALUE;
        } else {
            frame = new ContinuationFrameB(this, completion);
        }
        // savedValue is whatever the frame was resumed with: call's value in state 1, or the
        // copy's result in state 2.
        Object value = frame.savedValue;
        switch (frame.state) {
            case 0:
                ResultKt.throwOnFailure(value);
                frame.savedOuter = this;
                frame.state = 1;
                value = call.invoke(receiver, frame);
                if (value == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return value;
                }
                break;
            case 1:
                ResultKt.throwOnFailure(value);
                break;
            case 2:
                ResultKt.throwOnFailure(value);
                return value;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        // Setting state 2 before the copy starts makes the copy's later resume of this frame land
        // in the branch that simply returns its value.
        frame.state = 2;
        // Suspended or done, the copy's answer is this call's answer.
        return ((ContinuationBase) frame.savedOuter.create(frame, value)).invokeSuspend(Unit.INSTANCE);
    }
}
