/*
 * SuspendOwner calls await with its own arg and falls back to that arg when the answer is null.
 */
package app.core;

import kotlin.coroutines.Continuation;

/**
 * Answers a question later: await suspends until the answer for arg is there.
 */
public interface SuspendHandle {
    Object await(Object arg, Continuation completion);
}
