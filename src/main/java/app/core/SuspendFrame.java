/*
 * Continuation frame for SuspendIntrinsics.suspendFrame; owner and frameState are assigned by the
 * caller after construction, not by the constructor.
 */
package app.core;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Ref;

public final class SuspendFrame extends ContinuationBase {
    public FrameOwner owner;
    public Ref.ObjectRef frameState;
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The top bit of label is set before the frame is passed back to suspendFrame.
        this.label = label | (1 << 31);
        return SuspendIntrinsics.suspendFrame(null, this);
    }

    public SuspendFrame(Continuation continuation) {
        super(continuation);
    }
}
