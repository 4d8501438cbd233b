/*
 * A two-argument suspend lambda that reads the holder's source once per run and returns that value
 * when it is a FallbackValue, otherwise the fallback given at construction. invoke copies itself
 * through create, bound to the caller's continuation, and runs the copy's body at once, so no run
 * shares state with another.
 */
package app.core;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;

public final class DefaultedLambda extends LambdaContinuation implements SuspendFunction2 {

  public final Holder holder;

  public final FallbackValue fallback;

  public DefaultedLambda(
      Holder holder, FallbackValue fallback, Continuation $completion) {
    super(2, $completion);
    this.holder = holder;
    this.fallback = fallback;
  }

  @Override
  public final Object invokeSuspend(Object $result) {
    ResultChecks.rethrowFailure($result);
    final ResolvedValue value = ((Getter) this.holder.source).get();
    FallbackValue match = null;
    if (value instanceof FallbackValue) {
      match = (FallbackValue) value;
    }
    // A null read, or a ResolvedValue of any other subtype, fails the instanceof test, leaves
    // match null and so yields this.fallback.
    return match == null ? this.fallback : match;
  }

  @Override
  public final Object invoke(Object p1, Object p2) {
    CoroutineScope scope = (CoroutineScope) p1;
    Continuation completion = (Continuation) p2;
    return ((DefaultedLambda) create(completion, scope)).invokeSuspend(EmptyResult.INSTANCE);
  }

  @Override
  public final Continuation create(Continuation completion, Object value) {
    return new DefaultedLambda(this.holder, this.fallback, completion);
  }
}
