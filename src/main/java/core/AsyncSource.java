/*
 * Suspending read of a length: opener gives a SourceHandle for the key, the handle's length is
 * taken, then the handle is closed. Any of these calls may return COROUTINE_SUSPENDED.
 * AsyncSourceFrame keeps the step in label, and keeps the handle, the length and any failure
 * across suspensions. A resumed frame arrives with the sign bit of label set; the bit is cleared
 * and the switch resumes at that step, with the resumed value in result. When a call answers at
 * once, the step falls through to the next one.
 */
package core;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;

/**
 * Opens a handle for a key, takes its length and closes the handle again, each step suspending.
 * The handle is closed after a failed length too, and the failure is thrown once it is closed.
 */
public final class AsyncSource {
    // The suspending opener: (key, continuation) gives a SourceHandle.
    public final Function2 opener;

    public AsyncSource(Function2 opener) {
        this.opener = opener;
    }

    public final Object await(Object key, Continuation completion) {
        AsyncSourceFrame frame;
        if (completion instanceof AsyncSourceFrame
                && (((AsyncSourceFrame) completion).label & Integer.MIN_VALUE) != 0) {
            frame = (AsyncSourceFrame) completion;
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new AsyncSourceFrame(this, completion);
        }
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        Object value = frame.result;
        switch (frame.label) {
            case 0:
                ResultKt.throwOnFailure(value);
                frame.label = 1;
                value = opener.invoke(key, frame);
                if (value == suspended) {
                    return suspended;
                }
                // A value at hand goes on as its resume would.
            case 1:
                ResultKt.throwOnFailure(value);
                frame.spilledHandle = (SourceHandle) value;
                frame.label = 2;
                // A length call that throws is turned into a failure value, so the handle is still
                // closed below.
                try {
                    value = frame.spilledHandle.length(frame);
                } catch (Throwable e) {
                    value = ResultKt.createFailure(e);
                }
                if (value == suspended) {
                    return suspended;
                }
            case 2:
                try {
                    ResultKt.throwOnFailure(value);
                    frame.spilledLong = (Long) value;
                } catch (Throwable e) {
                    frame.spilledError = e;
                }
                frame.label = 3;
                value = frame.spilledHandle.close(frame);
                if (value == suspended) {
                    return suspended;
                }
            case 3:
                // A failure of close is thrown here first; a saved length failure is rethrown only
                // after a close that succeeded.
                ResultKt.throwOnFailure(value);
                if (frame.spilledError != null) {
                    // Rethrows the failure as it is, checked or not.
                    ResultKt.throwOnFailure(ResultKt.createFailure(frame.spilledError));
                }
                // For example, a length that resumes with 42L is stored, the handle is closed, and
                // 42 is returned boxed.
                return frame.spilledLong;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
    }
}
