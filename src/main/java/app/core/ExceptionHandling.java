/*
 * A static entry point, so that Java code can report a coroutine failure through kotlinx's lookup
 * of the context's handler.
 */
package app.core;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineExceptionHandlerKt;

public final class ExceptionHandling {
    /**
     * Gives th to the context's CoroutineExceptionHandler, or else to the thread's uncaught
     * exception handler.
     */
    public static void handle(CoroutineContext context, Throwable th) {
        CoroutineExceptionHandlerKt.handleCoroutineException(context, th);
    }
}
