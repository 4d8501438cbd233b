/*
 * Keeps the resume point and saved values of a suspended Sequencer.run call, so run can continue
 * from where it stopped when resumed.
 */
package app.core;

import kotlin.coroutines.Continuation;

public final class ContinuationState extends ContinuationBase {
    public Sequencer sequencer;
    public final Sequencer owner;
    public Object result;
    public long timestamp;
    public int state;
    public boolean flag;

    public ContinuationState(Sequencer owner, Continuation baseContinuation) {
        super(baseContinuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the top bit of state tags this object as a resumption before the same object is
        // passed back into run.
        this.state |= 0x80000000;
        return owner.run(this);
    }
}
