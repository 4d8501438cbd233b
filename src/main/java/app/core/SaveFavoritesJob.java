/*
 * A coroutine body that writes the host's last favorites binding to shared preferences as one
 * comma-joined string; it never suspends and finishes with Unit.
 */
package app.core;

import android.text.TextUtils;

import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * Saves the favorites the user set last (the host's latest binding) in the preferences, as package
 * names in order under KEY_FAVORITES.
 */
public final class SaveFavoritesJob extends SuspendLambda implements Function2 {
    public static final String KEY_FAVORITES = "dralalio.launcher.key.FAVORITES";
    public final SetupHost host;

    public SaveFavoritesJob(SetupHost host, Continuation completion) {
        super(2, completion);
        this.host = host;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        List bindings = host.bindings;
        // The list is read when the block runs, not when it was launched, and an empty bindings
        // list makes get(-1) throw IndexOutOfBoundsException.
        FavoritesBinding latest = (FavoritesBinding) bindings.get(bindings.size() - 1);
        // Apps a, b and c are stored as "a,b,c"; apply commits to memory at once and writes to
        // disk in the background.
        host.prefs.edit().putString(KEY_FAVORITES, TextUtils.join(",", latest.apps)).apply();
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Continuation completion, Object value) {
        return new SaveFavoritesJob(host, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((SaveFavoritesJob) create((Continuation) completion, scope)).invokeSuspend(Unit.INSTANCE);
    }
}
