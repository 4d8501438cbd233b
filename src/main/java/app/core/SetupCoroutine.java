/*
 * Suspend lambda with two variants, selected by $that, whose bodies are identical. Each variant
 * only rethrows a failed prior result and returns null. create builds a new instance with arity 2
 * on the given completion. invoke calls create, discards the new instance without running it, and
 * returns null.
 */
package app.core;

import android.content.Context;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class SetupCoroutine extends SuspendLambda implements Function2 {
    public final int $that;

    @Override
    public final Object invokeSuspend(Object $result) {
        switch ($that) {
            case 0:
                ResultKt.throwOnFailure($result);
                return null;
            default:
                ResultKt.throwOnFailure($result);
                return null;
        }
    }

    @Override
    public final Continuation create(Continuation completion, Object value) {
        switch ($that) {
            case 0:
                // Any nonzero $that maps to variant 1, so a value such as 7 becomes 1 in the copy.
                return new SetupCoroutine(2, 0, completion);
            default:
                return new SetupCoroutine(2, 1, completion);
        }
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        int that = $that;
        Context context = (Context) p1;
        Continuation it = (Continuation) p2;
        switch (that) {
            case 0:
                create(it, context);
                // Unit is never a Result failure, so this check always passes and the call returns
                // null.
                ResultKt.throwOnFailure(Unit.INSTANCE);
                return null;
            default:
                create(it, context);
                ResultKt.throwOnFailure(Unit.INSTANCE);
                return null;
        }
    }

    public SetupCoroutine(int arity, int variant, Continuation continuation) {
        super(arity, continuation);
        this.$that = variant;
    }
}
