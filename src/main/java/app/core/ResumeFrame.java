/*
 * Holds a suspended call's result and state label for owner.resumeFrame.
 */
package app.core;

import kotlin.coroutines.Continuation;

public final class ResumeFrame extends ContinuationBase {
    public Object result;
    public int label;
    public final ScopeOwner owner;

    public ResumeFrame(ScopeOwner owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the top bit of label, then re-enters owner.resumeFrame with null and this frame.
        this.label = label | (1 << 31);
        return owner.resumeFrame(null, this);
    }
}
