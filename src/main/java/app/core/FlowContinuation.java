/*
 * Holds the suspended state of DataFlow.load. On resumption it stores the incoming result, sets
 * the sign bit of stateBits to mark the call as a resumption, and calls load again with itself, so
 * load can pick up its saved fields.
 */
package app.core;

import kotlin.coroutines.Continuation;

public final class FlowContinuation extends ContinuationBase {

  public final DataFlow flow;
  public int stateBits;
  public DataFlow collector;
  public Object savedResult;

  public FlowContinuation(DataFlow flow, Continuation continuationBase) {
    super(continuationBase);
    this.flow = flow;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.savedResult = result;
    // Sign bit marks this call as a resumption.
    this.stateBits |= Integer.MIN_VALUE;
    return this.flow.load(this);
  }

}
