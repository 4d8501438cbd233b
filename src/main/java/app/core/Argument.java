/*
 * Wraps any value for the evaluator's functions, null included.
 */
package app.core;

import java.time.Instant;

/**
 * A value passed to or returned from a function of the expression evaluator.
 */
public final class Argument {
    public final Object value;

    public Argument(Object value) {
        this.value = value;
    }

    public final boolean isInstant() {
        return this.value instanceof Instant;
    }

    /**
     * Casts without checking, so call isInstant first: a value of another type throws
     * ClassCastException, and a null value returns null.
     */
    public final Instant getInstant() {
        return (Instant) this.value;
    }

    public final Object getValue() {
        return this.value;
    }

    /**
     * String.valueOf turns a null value into the text null.
     */
    public final String asString() {
        return String.valueOf(this.value);
    }
}
