/*
 * Starts a coroutine for a suspend task in the given scope and returns its Job, so callers can
 * cancel or join it.
 */
package app.core;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

public final class TaskRunner {
    /**
     * Starts the task at once in the scope's own context.
     */
    public static Job launch(CoroutineScope scope, Function2 task) {
        return BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, task);
    }
}
