/*
 * Delivers the value of a Deferred to a callback once it has completed normally.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.Deferred;

/**
 * One-time observation of values that arrive once.
 */
public final class Observers {
    private Observers() {
    }

    /**
     * Calls callback with the value once it has arrived, at once if it is there already. A value
     * that fails or is cancelled never reaches the callback.
     */
    public static void observeOnce(Deferred value, Function1 callback) {
        // If the value has already completed, the handler runs right away; otherwise it runs when
        // the value completes.
        value.invokeOnCompletion(cause -> {
            // A null cause means normal completion, which is the only case in which getCompleted
            // can return a value.
            if (cause == null) {
                callback.invoke(value.getCompleted());
            }
            return Unit.INSTANCE;
        });
    }
}
