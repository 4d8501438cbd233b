/*
 * Immutable holder for a single Payload reference fixed at construction.
 */
package app.core;

public final class ValueHolder {
    public final Payload value;

    public ValueHolder(Payload value) {
        this.value = value;
    }
}
