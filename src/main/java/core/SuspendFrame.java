/*
 * Base continuation whose invokeSuspend hands the resumed result to runStep, which each subclass
 * implements as its step.
 */
package core;

import app.core.ContinuationBase;
import kotlin.coroutines.Continuation;

/**
 * Frame of a suspend function in this package: its step is named runStep.
 */
public abstract class SuspendFrame extends ContinuationBase {
    public SuspendFrame(Continuation completion) {
        super(completion);
    }

    public abstract Object runStep(Object result);

    @Override
    public Object invokeSuspend(Object result) {
        return runStep(result);
    }
}
