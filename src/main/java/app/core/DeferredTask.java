/*
 * Carries out one deferred operation on an EffectsController for a single VisibilityState, chosen
 * by the action code when run() executes.
 */
package app.core;

import java.util.ArrayList;

public final class DeferredTask implements Runnable {

  public final VisibilityState target;
  public final EffectsController owner;
  public final int action;

  public DeferredTask(EffectsController owner, VisibilityState entry, int action) {
    this.action = action;
    this.owner = owner;
    this.target = entry;
  }

  @Override
  public final void run() {
    // Action 0 processes the entry; action 1 applies its state to the view only if it is still
    // pending; any other value drops it from both pending and running lists.
    switch (this.action) {
      case 0:
        this.owner.processEntry(this.target);
        return;
      case 1:
        EffectsController controller = this.owner;
        ArrayList pending = controller.pendingEntries;
        VisibilityState entry = this.target;
        // Checking at run time skips entries that were removed after this task was created.
        if (pending.contains(entry)) {
          TextFormatter.applyState(entry.state,
              entry.component.view, controller.container);
          return;
        }
        return;
      default:
        EffectsController activeController = this.owner;
        activeController.pendingEntries.remove(this.target);
        activeController.runningEntries.remove(this.target);
        return;
    }
  }
}
