/*
 * A mutable thumb position; snapshot copies the current value, so the snapshot stays fixed.
 */
package app.core;

/**
 * A switch's thumb position, 0 for off and 1 for on.
 */
public final class StateSourceImpl {
    public float value;

    public StateSourceImpl(float value) {
        this.value = value;
    }

    public final StateSnapshot snapshot() {
        return new StateSnapshot(this.value);
    }
}
