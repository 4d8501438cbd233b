/*
 * Contract for asynchronous work that finishes by resuming the given continuation.
 */
package app.core;

import kotlin.coroutines.Continuation;

/**
 * Work started with a continuation that it resumes, once, when the work is done.
 */
public interface FrameOwner {
    void start(Continuation continuation);
}
