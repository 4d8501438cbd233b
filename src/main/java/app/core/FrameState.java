package app.core;

/**
 * Kotlin's Ref.ObjectRef: one slot that a lambda and the function that made it share. The
 * lifecycle launcher keeps its job there, the zip reader an NTFS time.
 */
public final class FrameState {
    public Object job;
}
