/*
 * Keeps the suspended state of a SuspendBlock.invoke call; on resume it records the result, flags
 * the label and calls invoke again with false and itself.
 */
package app.core;

import kotlin.coroutines.Continuation;

public final class ResultContinuation extends ContinuationBase {
  public SuspendBlock owner;
  public Object result;
  public int label;

  public final SuspendBlock scope;

  public ResultContinuation(SuspendBlock scope, Continuation completion) {
    super(completion);
    this.scope = scope;
  }

  @Override
  public final Object invokeSuspend(Object $result) {
    this.result = $result;
    // Sign bit marks that this continuation is being resumed.
    this.label |= Integer.MIN_VALUE;
    return scope.invoke(false, this);
  }
}
