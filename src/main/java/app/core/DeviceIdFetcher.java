/*
 * Coroutine body that returns a device identifier string. A random UUID is kept in the host's
 * SharedPreferences under a fixed key and is created and stored on first use. The UUID is then
 * joined with the system's android_id setting. createCoroutine and invokeOnScope let the body run
 * as a two-argument suspend function taking a scope.
 */
package app.core;

import android.content.Context;
import android.content.SharedPreferences;
import android.provider.Settings;

import java.util.UUID;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class DeviceIdFetcher extends ContinuationImpl implements Function2 {
    public DeviceIdFetcher(DeviceHost host, Continuation continuation) {
        super(2, continuation);
        this.host = host;
    }

    public final DeviceHost host;

    @Override
    public final Object invokeSuspend(Object result) {
        // If the value it was resumed with is a failure, that exception is rethrown before any
        // work.
        ResultKt.throwOnFailure(result);

        DeviceHost host = this.host;
        Context context = host.context;
        SharedPreferences preferences = host.preferences;

        String id = preferences.getString("dralalio.launcher.key.srk3hJ8LmM", null);
        // Only the first call without a stored key makes a UUID; apply writes to disk in the
        // background, but later reads of the same preferences see the value at once.
        if (id == null) {
            id = UUID.randomUUID().toString();

            SharedPreferences.Editor editor = preferences.edit();
            editor.putString("dralalio.launcher.key.srk3hJ8LmM", id);
            editor.apply();
        }

        // The result is the stored UUID text followed directly by android_id, with no separator
        // between them.
        return id.concat(
            Settings.Secure.getString(
                context.getContentResolver(),
                "android_id"
            ));
    }

    @Override
    public final Continuation createCoroutine(Continuation continuation, Object scope) {
        return new DeviceIdFetcher(this.host, continuation);
    }

    @Override
    public final Object invokeOnScope(Object scope, Object continuation) {
        // Each launch builds its own instance bound to the same host and starts it immediately
        // with Unit as the resume value.
        return ((DeviceIdFetcher) this.createCoroutine((Continuation) continuation, (CoroutineScope) scope)).invokeSuspend(Unit.INSTANCE);
    }
}
