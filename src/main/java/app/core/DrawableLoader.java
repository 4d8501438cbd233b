/*
 * Loads a drawable by resource id as a two-argument suspend function whose receiver is a Context.
 * invoke builds a fresh copy bound to the given context through create, then runs its body at once
 * with Unit.
 */
package app.core;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import android.content.Context;

public final class DrawableLoader extends SizedObject implements SuspendFunction2 {
    public final int resourceId;
    public Object receiver;

    public DrawableLoader(int resourceId, Continuation completion) {
        super(2, completion);
        this.resourceId = resourceId;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultUtils.checkResult(result);
        // receiver is set only by create, so invokeSuspend must run on a copy made there, or the
        // cast fails.
        return ((Context) receiver).getDrawable(resourceId);
    }

    @Override
    public final Object invoke(Object target, Object completion) {
        Context context = (Context) target;
        return ((DrawableLoader) create((Continuation) completion, context)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation continuation, Object receiver) {
        DrawableLoader loader = new DrawableLoader(resourceId, continuation);
        loader.receiver = receiver;
        return loader;
    }
}
