/*
 * Holds the suspended state of RetryingTask.execute. On resumption it stores the incoming value,
 * sets the sign bit of stateBits to mark the call as a resumption, and calls execute again with
 * null arguments and itself, so execute can resume from the saved fields.
 */
package app.core;

import kotlin.coroutines.Continuation;

public final class RetryContinuation extends ContinuationBase {

  public final RetryingTask owner;
  public SuspendState savedResult;
  public int stateBits;
  public RetryAttempt savedCurrent;
  public Object savedValue;

  public RetryContinuation(RetryingTask task, Continuation continuationBase) {
    super(continuationBase);
    this.owner = task;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.savedValue = result;
    // Sign bit marks this call as a resumption.
    this.stateBits |= Integer.MIN_VALUE;
    return RetryingTask.execute(this.owner, null, null, this);
  }

}
