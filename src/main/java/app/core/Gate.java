/*
 * Immutable pair of flags, ready and busy, fixed at construction and also exposed through getters.
 */
package app.core;

public final class Gate {
    public final boolean ready;
    public final boolean busy;

    public Gate(boolean ready, boolean busy) {
        this.ready = ready;
        this.busy = busy;
    }

    public final boolean getReady() {
        return this.ready;
    }

    public final boolean getBusy() {
        return this.busy;
    }
}
