/*
 * Coroutine base whose exception hook passes every throwable to ExceptionHandling along with its
 * context, then reports it as handled by returning true.
 */
package app.core;

import kotlin.coroutines.CoroutineContext;

public class ExceptionReporter extends CoroutineBase {
  @Override
  public final boolean handleException(Throwable th) {
    ExceptionHandling.handle(context, th);
    return true;
  }

  public ExceptionReporter(CoroutineContext parentContext, boolean active) {
    super(parentContext, active);
  }
}
