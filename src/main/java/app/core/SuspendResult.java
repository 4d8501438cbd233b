/*
 * Subclasses supply both methods; the class itself keeps no state.
 */
package app.core;

/**
 * Handler told how a suspended call ended; runsOnCancelling tells whether it is told already when
 * cancelling starts.
 */
public abstract class SuspendResult {
    public abstract void resumeWithException(Throwable throwable);

    public abstract boolean runsOnCancelling();
}
