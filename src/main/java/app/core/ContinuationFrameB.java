/*
 * Holds the saved state of a suspended lambda run: the fields keep locals and the step across
 * suspensions, and invokeSuspend re-enters the lambda through outer.invokeLambda with this frame.
 */
package app.core;

import kotlin.coroutines.Continuation;

public final class ContinuationFrameB extends ContinuationBase {
    public final SuspendLambda outer;

    public SuspendState delegate;

    public SuspendLambda savedOuter;

    public SuspendScope resultHolder;

    public Object savedValue;

    public SuspendCall call;

    public int state;

    public int label;

    public ContinuationFrameB(SuspendLambda outer, Continuation completion) {
        super(completion);
        this.outer = outer;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.savedValue = result;
        // Unlike ContinuationFrameA, the sign bit is set on state rather than label; the two null
        // arguments mean the lambda reads everything it needs from this frame.
        this.state |= Integer.MIN_VALUE;
        return this.outer.invokeLambda(null, null, this);
    }
}
