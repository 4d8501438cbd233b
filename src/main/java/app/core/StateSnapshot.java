/*
 * An immutable copy of a float, so later changes to the source never reach it.
 */
package app.core;

/**
 * A state source's value at one moment.
 */
public final class StateSnapshot {
    public final float value;

    public StateSnapshot(float value) {
        this.value = value;
    }
}
