/*
 * Captures a suspended AsyncSource.await call so it can be resumed: fields keep the spilled locals
 * and state label, and runStep stores the resumed value, then calls await again with this frame.
 */
package core;

import kotlin.coroutines.Continuation;

public final class AsyncSourceFrame extends SuspendFrame {
    public int label;
    public long spilledLong;
    public Object result;
    public Throwable spilledError;
    public SourceHandle spilledHandle;
    public AsyncSource spilledSource;
    public final AsyncSource source;

    public AsyncSourceFrame(AsyncSource source, Continuation completion) {
        super(completion);
        this.source = source;
    }

    @Override
    public final Object runStep(Object result) {
        this.result = result;
        // Sign bit marks the frame as resumed for the suspending call
        this.label |= Integer.MIN_VALUE;
        return this.source.await(null, this);
    }
}
