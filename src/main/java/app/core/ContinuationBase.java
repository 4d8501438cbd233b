/*
 * A base continuation frame that keeps its completion in a public field and routes Kotlin's create
 * through an overload with the arguments reordered.
 */
package app.core;

import kotlin.coroutines.Continuation;

/**
 * Kotlin's ContinuationImpl under the names the frames here use: Kotlin's create(value,
 * completion) reaches create(completion, value).
 */
public abstract class ContinuationBase extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final Continuation completion;

    public ContinuationBase(Continuation completion) {
        super(completion);
        this.completion = completion;
    }

    // Public, so that a frame's step can be run from outside Kotlin's package.
    @Override
    public abstract Object invokeSuspend(Object result);

    public Continuation create(Continuation completion, Object value) {
        // Falls through to Kotlin's own create unless a subclass overrides this form.
        return super.create(value, completion);
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // Being final, this makes every create call from Kotlin reach the reordered overload.
        return create(completion, value);
    }
}
