/*
 * One suspending-style method that takes a Kotlin Continuation to resume when done.
 */
package app.core;

import kotlin.coroutines.Continuation;

/**
 * A result that is not there yet: await suspends until it is.
 */
public interface PendingResult {
    Object await(Continuation completion);
}
