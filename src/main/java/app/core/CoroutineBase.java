/*
 * Base for kotlinx coroutines whose job exceptions go to the overridable handleException, which by
 * default reports them as not handled.
 */
package app.core;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.AbstractCoroutine;

/**
 * A coroutine of kotlinx-coroutines whose failure, not taken by a parent, goes to
 * handleException.
 */
public abstract class CoroutineBase extends AbstractCoroutine {
    /** The parent context with this coroutine as its job. */
    public final CoroutineContext context;

    public CoroutineBase(CoroutineContext parentContext, boolean active) {
        // Passing true links this job to the parent job found in parentContext. active chooses
        // whether the coroutine starts active or waits to be started.
        super(parentContext, true, active);
        this.context = getContext();
    }

    /** Answers whether the exception was handled; by default it is not. */
    public boolean handleException(Throwable th) {
        return false;
    }

    @Override
    protected final boolean handleJobException(Throwable exception) {
        // The boolean result tells kotlinx whether the exception was dealt with.
        return handleException(exception);
    }
}
