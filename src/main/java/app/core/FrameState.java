package app.core;

/**
 * A shared mutable cell, as Kotlin's Ref.ObjectRef: lambdas that capture it see each other's
 * writes.
 */
public final class FrameState {
    public Object job;
}
