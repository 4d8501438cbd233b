/*
 * Runs a suspend block on one input, counts tries in RetryAttempt objects, and tries again after a
 * failure until maxAttempts is reached. execute is written as a state machine, so it can suspend
 * inside the block and later resume in its loop.
 */
package app.core;

import java.util.concurrent.CancellationException;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * A suspend block on an input, tried again when it fails, up to maxAttempts tries in all.
 */
public final class RetryingTask {
    public final Function2 block;
    public final int maxAttempts;

    public RetryingTask(Function2 block, int maxAttempts) {
        this.block = block;
        this.maxAttempts = maxAttempts;
    }

    /**
     * Runs the block on input and returns its first result; previous, when given, is a try
     * already made, so the count goes on from it. The last failure is thrown; cancellation is
     * never retried.
     */
    public static Object execute(RetryingTask task, Object input, RetryAttempt previous, Continuation completion) {
        RetryContinuation frame;
        // A RetryContinuation with the top bit set means this method is being resumed: the bit is
        // cleared and the saved state is reused. Anything else starts a new frame at state 0.
        if (completion instanceof RetryContinuation
                && (((RetryContinuation) completion).stateBits & Integer.MIN_VALUE) != 0) {
            frame = (RetryContinuation) completion;
            frame.stateBits -= Integer.MIN_VALUE;
        } else {
            frame = new RetryContinuation(task, completion);
        }
        Object value = frame.savedValue;
        RetryAttempt attempt;
        Throwable failure = null;
        switch (frame.stateBits) {
            case 0:
                ResultKt.throwOnFailure(value);
                // With previous null, counting starts at 1; a previous with number 2 makes the
                // first try here number 3.
                attempt = new RetryAttempt(previous == null ? 1 : previous.number + 1, input);
                break;
            case 1:
                attempt = frame.savedCurrent;
                try {
                    // Reached on resume after the block suspended: a success is returned at once,
                    // and a failure becomes the failure the loop below judges.
                    ResultKt.throwOnFailure(value);
                    return value;
                } catch (CancellationException e) {
                    throw e;
                } catch (Exception e) {
                    failure = e;
                }
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        while (true) {
            if (failure != null) {
                // Checked only after a failure, so at least one try always runs. With maxAttempts
                // 3 and no previous, tries 1, 2 and 3 run and the third failure is thrown; with
                // maxAttempts 0, one try still runs.
                if (attempt.number >= frame.owner.maxAttempts) {
                    // Rethrows the failure as it is, checked or not.
                    ResultKt.throwOnFailure(ResultKt.createFailure(failure));
                }
                attempt = new RetryAttempt(attempt.number + 1, attempt.input);
                failure = null;
            }
            frame.savedCurrent = attempt;
            frame.stateBits = 1;
            try {
                // Suspended or done, the block's answer is this call's answer.
                return frame.owner.block.invoke(attempt.input, frame);
            } catch (CancellationException e) {
                throw e;
            } catch (Exception e) {
                // Only Exceptions are retried; an Error thrown by the block is not caught and
                // leaves at once.
                failure = e;
            }
        }
    }
}
