/*
 * Cancels the scope's Job with this exception; a context without a Job makes kotlinx throw
 * IllegalStateException.
 */
package app.core;

import java.util.concurrent.CancellationException;

import kotlinx.coroutines.CoroutineScopeKt;

public final class ScopeUtils {
    public static void cancel(ScopeHandle scope, CancellationException exception) {
        CoroutineScopeKt.cancel(scope, exception);
    }
}
