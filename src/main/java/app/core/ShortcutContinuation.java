/*
 * Continuation for ShortcutHolder.continueWith: invokeSuspend stores the incoming result and sets
 * the top bit of state. It then calls owner.continueWith again, passing itself with a null first
 * argument.
 */
package app.core;

import kotlin.coroutines.Continuation;

public final class ShortcutContinuation extends ContinuationBase {
    public final ShortcutHolder owner;
    public Object pair;
    public ShortcutHolder savedOwner;
    public int state;
    public Object result;

    public ShortcutContinuation(ShortcutHolder owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.state |= 0x80000000;
        return this.owner.continueWith(null, this);
    }
}
