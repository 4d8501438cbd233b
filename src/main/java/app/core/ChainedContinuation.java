/*
 * Resumes a coroutine step by handing this continuation back to its owner.
 */
package app.core;

import kotlin.coroutines.Continuation;

public final class ChainedContinuation extends ContinuationBase
{
    public Object value;
    public int bitField;
    public final ContinuationOwner owner;

    public ChainedContinuation(ContinuationOwner owner, Continuation base) {
        super(base);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.value = value;
        // mark the call as resumed
        bitField |= 0x80000000;
        // Both fields are set before this object goes to the owner, so they are in place when
        // resume runs.
        return owner.resume( this );
    }

}
