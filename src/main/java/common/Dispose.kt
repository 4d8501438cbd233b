/*
 * Extension on LifecycleRegistry that moves it straight to DESTROYED unless it is still
 * INITIALIZED.
 */
package common

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleRegistry

/**
 * Ends the lifecycle behind a screen's handle: its observers get ON_DESTROY and its
 * lifecycleScope is cancelled. A lifecycle that never got to CREATED has nothing running and
 * cannot go down to DESTROYED, so it is left as it is; the screens pass force = false.
 */
fun LifecycleRegistry.dispose(force: Boolean) {
    // On a second call the registry is already DESTROYED, and setting the same state again sends
    // no further events.
    if (currentState != Lifecycle.State.INITIALIZED) {
        currentState = Lifecycle.State.DESTROYED
    }
}
