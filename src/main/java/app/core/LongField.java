package app.core;

/**
 * Kotlin's Ref.LongRef: a long that a lambda updates for the function that made it.
 */
public final class LongField {
    public long value;
}
