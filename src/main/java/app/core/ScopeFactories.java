/*
 * Makes an item's coroutine scope from its parent's context with a new Job; if the parent holds no
 * Job, the new Job has no parent and only cancel ends it.
 */
package app.core;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;

public final class ScopeFactories {
    // A child of the screen's scope: it ends with the screen, and cancelling it leaves the screen running.
    public static ScopeHandle create(CoroutineScope parent) {
        CoroutineContext context = parent.getCoroutineContext();
        return new ScopeHandle(context.plus(JobKt.Job(context.get(Job.Key))));
    }
}
