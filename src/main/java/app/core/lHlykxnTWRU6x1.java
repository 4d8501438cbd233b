package app.core;

import kotlin.coroutines.Continuation;

/**
 * SuspendLambda whose body is named AoyhWgeo87HC2S.
 */
public abstract class lHlykxnTWRU6x1 extends SuspendLambda {
    public lHlykxnTWRU6x1(int arity, Continuation completion) {
        super(arity, completion);
    }

    public abstract Object AoyhWgeo87HC2S(Object result);

    @Override
    public Object invokeSuspend(Object result) {
        return AoyhWgeo87HC2S(result);
    }
}
