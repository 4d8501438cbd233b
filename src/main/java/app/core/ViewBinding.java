/*
 * Binds one row's icon and its description as a suspend lambda that never suspends. invoke makes a
 * fresh copy through create with the given completion and runs it at once, so each call starts
 * from a new object. invokeSuspend sets the drawable first and then the content description taken
 * from the title.
 */
package app.core;

import android.graphics.drawable.Drawable;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * Binds a row: its icon view shows the icon, described by the title.
 */
public final class ViewBinding extends SuspendLambda implements Function2 {
    public final TextRef title;
    public final Drawable icon;
    public final ViewHolderData holder;

    public ViewBinding(TextRef title, Drawable icon, ViewHolderData holder, Continuation completion) {
        super(2, completion);
        this.title = title;
        this.icon = icon;
        this.holder = holder;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failure passed in is rethrown before any view is touched.
        ResultKt.throwOnFailure(result);
        holder.iconView.setImageDrawable(icon);
        holder.iconView.setContentDescription(title.getText());
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Continuation completion, Object scope) {
        return new ViewBinding(title, icon, holder, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((ViewBinding) create((Continuation) completion, scope)).invokeSuspend(Unit.INSTANCE);
    }
}
