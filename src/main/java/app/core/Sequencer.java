/*
 * Spaces callers out by giving each one a start time at least intervalMillis after the previous
 * caller's, then suspending until that time. run is a two-state machine around a single delay.
 */
package app.core;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.DelayKt;

/**
 * Gives callers turns at least intervalMillis apart, in the order they ask.
 */
public final class Sequencer {
    public final long intervalMillis;
    /** Earliest start of the next turn. */
    public long nextAt;

    public Sequencer(long intervalMillis) {
        this.intervalMillis = intervalMillis;
    }

    /**
     * Waits for the caller's turn and returns the time it started, in milliseconds.
     */
    public final Object run(Continuation completion) {
        ContinuationState frame;
        if (completion instanceof ContinuationState
                && (((ContinuationState) completion).state & Integer.MIN_VALUE) != 0) {
            frame = (ContinuationState) completion;
            frame.state -= Integer.MIN_VALUE;
        } else {
            frame = new ContinuationState(this, completion);
        }
        switch (frame.state) {
            case 0:
                ResultKt.throwOnFailure(frame.result);
                long now = System.currentTimeMillis();
                // The turn is taken before waiting, so a caller that asks meanwhile gets the next.
                synchronized (this) {
                    // With interval 100, nextAt 0 and now 1000, the first caller starts at 1000
                    // and nextAt becomes 1100; a second caller at 1030 gets 1100 and waits 70 ms.
                    frame.timestamp = Math.max(now, nextAt);
                    nextAt = frame.timestamp + intervalMillis;
                }
                frame.sequencer = this;
                // A caller whose turn is already due skips the delay entirely.
                frame.flag = frame.timestamp > now;
                if (frame.flag) {
                    frame.state = 1;
                    Object waited = DelayKt.delay(frame.timestamp - now, frame);
                    // When delay finishes without suspending, control falls through and the
                    // timestamp is returned directly.
                    if (waited == CoroutineSingletons.COROUTINE_SUSPENDED) {
                        return waited;
                    }
                }
                break;
            case 1:
                // A failed resume, such as cancellation during the wait, throws here; nextAt was
                // already advanced, so that turn stays used.
                ResultKt.throwOnFailure(frame.result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Long.valueOf(frame.timestamp);
    }
}
