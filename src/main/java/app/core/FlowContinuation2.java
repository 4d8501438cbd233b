/*
 * Keeps the suspended state of a LauncherDatabase.collect call across suspension points in its
 * owner, seen set and label. On resume it stores the incoming value in input, then re-enters
 * collect with this object as the continuation.
 */
package app.core;

import java.util.Set;

import kotlin.coroutines.Continuation;

public final class FlowContinuation2 extends ContinuationBase {
  public LauncherDatabase owner;
  public Object result;
  public Object input;
  public Set seen;
  public int label;

  public final LauncherDatabase flow;

  public FlowContinuation2(LauncherDatabase flow, Continuation completion) {
    super(completion);
    this.flow = flow;
  }

  @Override
  public final Object invokeSuspend(Object $result) {
    this.input = $result;
    // Sign bit marks that this continuation is being resumed.
    this.label |= Integer.MIN_VALUE;
    return flow.collect(null, null, false, this);
  }
}
