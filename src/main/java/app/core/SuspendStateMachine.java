/*
 * Holds the suspended state of SuspendingWorker.execute. On resumption it stores the incoming
 * value, sets the sign bit of stateBits to mark the call as a resumption, and calls execute again
 * with a null argument and itself, so execute can continue from the saved fields.
 */
package app.core;

import kotlin.coroutines.Continuation;

public final class SuspendStateMachine extends ContinuationBase {
  public Object savedValue;
  public int stateBits;
  public SuspendingWorker savedCurrent;
  public PendingResult savedResult;
  public final SuspendingWorker owner;

  public SuspendStateMachine(SuspendingWorker owner, Continuation completion) {
    super(completion);
    this.owner = owner;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.savedValue = result;
    // Sign bit marks this call as a resumption.
    this.stateBits |= Integer.MIN_VALUE;
    return SuspendingWorker.execute(this.owner, null, this);
  }
}
