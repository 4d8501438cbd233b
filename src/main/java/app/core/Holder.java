/*
 * Keeps one source object in a final field for later reads.
 */
package app.core;

/**
 * Holds the source a lambda reads from.
 */
public final class Holder {
    public final Object source;

    public Holder(Object source) {
        this.source = source;
    }
}
