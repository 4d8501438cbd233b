/*
 * A coroutine body carrying one click's action data, view, item and state. invoke clones it
 * through create against the caller's completion and runs invokeSuspend straight away. It never
 * suspends and always ends with Unit.
 */
package app.core;

import android.view.View;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * Launched by a quick-search item's click: the handler opens the quick search for the item's
 * label, and where it does not, the item's own click runs.
 */
public final class QuickSearchClickBlock extends SuspendLambda implements Function2 {
    public final ActionData actionData;
    public final View view;
    public final ConfiguredClickItem item;
    public final ActionState state;

    public QuickSearchClickBlock(ActionData actionData, View view, ConfiguredClickItem item, ActionState state, Continuation completion) {
        super(2, completion);
        this.actionData = actionData;
        this.view = view;
        this.item = item;
        this.state = state;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // When onQuickSearch returns true, the block ends with nothing more done; when it returns
        // false, the same data, state and view go to ConfiguredClickItem.callSuperOnClick.
        if (!this.item.handler.onQuickSearch(this.item.itemData.label, this.view)) {
            ConfiguredClickItem.callSuperOnClick(this.item, this.actionData, this.state, this.view);
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((QuickSearchClickBlock) create((Continuation) completion, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation completion, Object value) {
        // The scope value is ignored, and the new block gets this one's four fields.
        return new QuickSearchClickBlock(this.actionData, this.view, this.item, this.state, completion);
    }
}
