/*
 * Holds the saved state of one suspended call belonging to owner, and resumes it by handing this
 * frame back to owner.resumeFrame together with the delivered result.
 */
package app.core;

import kotlin.coroutines.Continuation;

public final class ContinuationFrameA extends ContinuationBase {
    public final SuspendOwner owner;

    public SuspendHandle handle;

    public Object resultValue;

    public Object savedArg;

    public int label;

    public ContinuationFrameA(SuspendOwner owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.resultValue = result;
        // Setting the sign bit of label marks the frame as being resumed, while the low bits keep
        // the step reached so far.
        this.label |= Integer.MIN_VALUE;
        return this.owner.resumeFrame(this);
    }
}
