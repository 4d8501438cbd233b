package app.core;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendFunction;

/**
 * Kotlin's SuspendLambda: each call runs on a copy made by create, which some lambdas name
 * maUJXTbrVanvVWzx3UvXQKlTiG.
 */
public abstract class SuspendLambda extends SizedObject implements SuspendFunction {
    public SuspendLambda(int arity, Continuation completion) {
        super(arity, completion);
    }

    @Override
    public Continuation create(Continuation completion, Object value) {
        return maUJXTbrVanvVWzx3UvXQKlTiG(completion, value);
    }

    public Continuation maUJXTbrVanvVWzx3UvXQKlTiG(Continuation completion, Object value) {
        return super.create(completion, value);
    }
}
