/*
 * A two-argument suspend lambda that returns whatever the provider inside the holder's state cell
 * gives, read fresh each run. invoke builds a new copy through create, bound to the caller's
 * continuation, and runs its body at once.
 */
package app.core;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;

public final class TimeZoneLambda extends LambdaContinuation implements SuspendFunction2 {

  public final StateHolder holder;

  public TimeZoneLambda(StateHolder holder, Continuation $completion) {
    super(2, $completion);
    this.holder = holder;
  }

  @Override
  public final Object invokeSuspend(Object $result) {
    ResultChecks.rethrowFailure($result);
    // Both casts throw ClassCastException if the state or its provider has another type.
    return ((ValueProvider) ((StateCell) this.holder.state).provider).get();
  }

  @Override
  public final Object invoke(Object p1, Object p2) {
    CoroutineScope scope = (CoroutineScope) p1;
    Continuation completion = (Continuation) p2;
    return ((TimeZoneLambda) create(completion, scope)).invokeSuspend(EmptyResult.INSTANCE);
  }

  @Override
  public final Continuation create(Continuation completion, Object value) {
    return new TimeZoneLambda(this.holder, completion);
  }
}
