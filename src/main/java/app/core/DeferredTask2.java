/*
 * Runnable that forwards its stored task to its stored dispatcher when run. Both branches of the
 * kind switch make the same dispatch call, so kind does not change the outcome.
 */
package app.core;

public final class DeferredTask2 implements Runnable {
   public final int kind;
   public final Dispatcher dispatcher;
   public final Task task;

   public DeferredTask2(Dispatcher dispatcher, Task task, int kind) {
      this.kind = kind;
      this.dispatcher = dispatcher;
      this.task = task;
   }

   @Override
   public final void run() {
      switch (this.kind) {
         case 0:
            this.dispatcher.dispatch(this.task);
            break;
         default:
            this.dispatcher.dispatch(this.task);
      }
   }
}
