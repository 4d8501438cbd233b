package core;

import kotlin.coroutines.Continuation;

/**
 * An open handle. Each call is a suspend function: it gives its value, or COROUTINE_SUSPENDED and
 * resumes the continuation with the value later.
 */
public interface SourceHandle {
    // The length, as a Long.
    Object length(Continuation completion);

    // Unit once the handle is closed.
    Object close(Continuation completion);
}
