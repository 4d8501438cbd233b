/*
 * Awaits PendingResult values and appends each one to the owner's shared list. execute is static
 * and takes the owner explicitly. Its frame keeps owner and pending, so the resumed pass at label
 * 1 still knows which list to add to.
 */
package app.core;

import java.util.ArrayList;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

/**
 * Waits for pending results and keeps each, in the order they complete.
 */
public final class SuspendingWorker {
    /**
     * A raw list that many execute calls may share; every write in execute locks on this list
     * object itself.
     */
    public final ArrayList completed = new ArrayList();

    /**
     * Awaits pending, keeps its result in owner.completed and returns it.
     */
    public static Object execute(SuspendingWorker owner, PendingResult pending, Continuation completion) {
        SuspendStateMachine frame;
        if (completion instanceof SuspendStateMachine
                && (((SuspendStateMachine) completion).stateBits & Integer.MIN_VALUE) != 0) {
            frame = (SuspendStateMachine) completion;
            frame.stateBits -= Integer.MIN_VALUE;
        } else {
            frame = new SuspendStateMachine(owner, completion);
        }
        Object value = frame.savedValue;
        switch (frame.stateBits) {
            case 0:
                ResultKt.throwOnFailure(value);
                frame.savedCurrent = owner;
                frame.savedResult = pending;
                frame.stateBits = 1;
                value = pending.await(frame);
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
        // Adding after the await, rather than before it, is what makes the list order the order of
        // completion. The lock keeps concurrent adds from interleaving.
        synchronized (frame.savedCurrent.completed) {
            frame.savedCurrent.completed.add(value);
        }
        return value;
    }
}
