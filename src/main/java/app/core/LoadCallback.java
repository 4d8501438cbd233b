/*
 * A coroutine body that clears a row's icon and then finishes in one step, with no suspension
 * points.
 */
package app.core;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * Starts loading a row: its icon is cleared until a binding sets it.
 */
public final class LoadCallback extends SuspendLambda implements Function2 {
    /**
     * The row whose icon view is cleared each time the body runs.
     */
    public final ViewHolderData holder;

    public LoadCallback(ViewHolderData holder, Continuation completion) {
        super(2, completion);
        this.holder = holder;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed incoming result is rethrown here before the icon is touched.
        ResultKt.throwOnFailure(result);
        holder.iconView.setImageDrawable(null);
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Continuation completion, Object scope) {
        // Each start gets a fresh instance bound to the same holder and the new completion.
        return new LoadCallback(holder, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // Creates a fresh instance and runs it at once, passing Unit as the first result.
        return ((LoadCallback) create((Continuation) completion, scope)).invokeSuspend(Unit.INSTANCE);
    }
}
