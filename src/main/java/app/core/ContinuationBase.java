package app.core;

import kotlin.coroutines.Continuation;

/**
 * Kotlin's ContinuationImpl under the names the frames here use. A frame names its step
 * invokeSuspend, setValue or intercepted; Kotlin's create(value, completion) reaches
 * create(completion, value).
 */
public abstract class ContinuationBase extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final Continuation completion;

    public ContinuationBase(Continuation completion) {
        super(completion);
        this.completion = completion;
    }

    // Each name falls through to the next, so whichever one a frame overrides is its step.
    @Override
    public Object invokeSuspend(Object result) {
        return setValue(result);
    }

    public Object setValue(Object value) {
        return intercepted(value);
    }

    public Object intercepted(Object result) {
        return result;
    }

    public Continuation create(Continuation completion, Object value) {
        return super.create(value, completion);
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return create(completion, value);
    }
}
