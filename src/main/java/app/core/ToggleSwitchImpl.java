/*
 * Holds a switch's state source, its coroutine scope and a mutable on/off status.
 */
package app.core;

import kotlinx.coroutines.CoroutineScope;

/**
 * A switch whose status changes run in its scope; its thumb position is its state source.
 */
public final class ToggleSwitchImpl implements ToggleSwitch {
    public final StateSourceImpl stateSource;
    public final CoroutineScope scope;
    /**
     * Public and not final, so it can change after construction; getStatus returns whatever it
     * holds at that moment.
     */
    public boolean status;

    public ToggleSwitchImpl(StateSourceImpl stateSource, CoroutineScope scope, boolean status) {
        this.stateSource = stateSource;
        this.scope = scope;
        this.status = status;
    }

    public final boolean getStatus() {
        return this.status;
    }
}
