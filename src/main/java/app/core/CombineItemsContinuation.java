/*
 * Collects the selected entries of an item provider into one list, in suspend-lambda form. invoke
 * builds a fresh instance through create and runs invokeSuspend, which rethrows a failed resume
 * result and then walks getItems and getExtraItems in that order. It keeps each entry whose
 * isSelected is true, so items come before extras, each group in provider iteration order.
 */
package app.core;

import kotlin.coroutines.Continuation;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class CombineItemsContinuation extends SuspendLambda implements Function2 {
    public final ItemSource source;

    public CombineItemsContinuation(final ItemSource source, final Continuation completion) {
        super(2, completion);
        this.source = source;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        ResultKt.throwOnFailure(result);
        // A new list is built on every run, so results are never shared between calls; it is empty
        // when nothing is selected.
        final List items = new ArrayList();
        var repository = this.source.repository;
        Iterable entries = ((ItemProvider) repository).getItems();
        Iterator iterator = entries.iterator();

        while(iterator.hasNext()) {
            Object item = iterator.next();
            if(((Item)item).isSelected()) {
                items.add(item);
            }
        }

        entries = ((ItemProvider) repository).getExtraItems();
        iterator = entries.iterator();

        while(iterator.hasNext()) {
            Object extra = iterator.next();
            if(((ExtraItem)extra).isSelected()) {
                items.add(extra);
            }
        }

        return items;
    }

    @Override
    public final Object invoke(final Object scope, final Object completion) {
        // The scope argument reaches create but is ignored there; the new instance carries over
        // only source.
        return ((CombineItemsContinuation)this.create((Continuation)completion, scope))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(final Continuation completion, final Object value) {
        return new CombineItemsContinuation(this.source, completion);
    }
}
