/*
 * Wraps a ThrowingCallable as a runnable BaseWriter, calling it once each time run() is invoked.
 */
package app.core;

public final class CallableRunnable extends BaseWriter {

  public final ThrowingCallable callable;

  public CallableRunnable(ThrowingCallable callable) {
    super(null, false, null);
    this.callable = callable;
  }

  @Override
  public final void run() {
    try {
      callable.call();
    } catch (Exception e) {
      // Wrapping lets run() pass on checked exceptions, which its signature cannot declare; the
      // original exception becomes the cause.
      throw new RuntimeException(e);
    }
  }
}
