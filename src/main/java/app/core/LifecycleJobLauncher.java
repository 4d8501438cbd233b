/*
 * Lifecycle observer that ties a coroutine job to a pair of lifecycle events. On the start event
 * it launches a new job in the scope that runs the callback with the payload, and stores that Job
 * in the shared ObjectRef. On the stop event it cancels and clears the stored job. On ON_DESTROY
 * it cancels the job handle with Unit.
 */
package app.core;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;
import kotlin.jvm.internal.Ref;

public final class LifecycleJobLauncher implements LifecycleEventObserver {
   public final Lifecycle.Event startEvent;

   /**
    * Shared holder for the running Job; it is null when no job has been started or after a stop
    * event.
    */
   public final Ref.ObjectRef state;

   public final CoroutineScope scope;

   public final Lifecycle.Event stopEvent;

   public final JobHandle jobHandle;

   public final Action callback;

   public final Payload payload;

   public LifecycleJobLauncher(Lifecycle.Event startEvent, Ref.ObjectRef state, CoroutineScope scope, Lifecycle.Event stopEvent, JobHandle jobHandle, Action callback, Payload payload) {
      this.startEvent = startEvent;
      this.state = state;
      this.scope = scope;
      this.stopEvent = stopEvent;
      this.jobHandle = jobHandle;
      this.callback = callback;
      this.payload = payload;
   }

   @Override
   public final void onStateChanged(LifecycleOwner owner, Lifecycle.Event event) {
      Ref.ObjectRef state = this.state;
      if (event == this.startEvent) {
         LaunchJobContinuation block = new LaunchJobContinuation(this.callback, this.payload, null);
         state.element = EstimatesRunner.launch(this.scope, null, block, 3);
         // The early return means a start event is never also treated as a stop or destroy event,
         // even if the event values coincide.
         return;
      }

      if (event == this.stopEvent) {
         Job job = (Job)state.element;
         if (job != null) {
            job.cancel(null);
         }

         // The reference is cleared so a repeated stop event finds null and makes no second cancel
         // call.
         state.element = null;
      }

      if (event == Lifecycle.Event.ON_DESTROY) {
         this.jobHandle.cancel(Unit.INSTANCE);
      }
   }
}
