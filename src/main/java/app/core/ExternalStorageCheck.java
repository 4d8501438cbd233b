/*
 * Suspend lambda that returns, as a boxed Boolean, whether removable external storage is currently
 * mounted. When primary external storage is itself removable, its state is checked directly.
 * Otherwise the app's external files directories are scanned, and the state of the first removable
 * one decides. An exception is reported and the result falls back to false.
 */
package app.core;

import android.content.Context;
import android.os.Environment;

import java.io.File;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class ExternalStorageCheck extends SuspendLambda implements Function2 {
    public final Context context;

    public ExternalStorageCheck(Context context, Continuation continuation) {
        super(2, continuation);
        this.context = context;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        ResultKt.throwOnFailure($result);
        // Starts false, so a null directory list, no removable volume or a caught exception all
        // produce false.
        boolean available = false;
        try {
            if (Environment.isExternalStorageRemovable()) {
                // "mounted" is the value of Environment.MEDIA_MOUNTED; other states such as
                // read-only mounts count as unavailable.
                available = "mounted".equals(Environment.getExternalStorageState());
            } else {
                // Look for a removable volume among the app's external files directories
                File removableDir = null;
                File[] externalFilesDirs = this.context.getExternalFilesDirs(null);
                if (externalFilesDirs != null) {
                    // Null entries are skipped because getExternalFilesDirs can return null for a
                    // volume that is not currently available.
                    for (File dir : externalFilesDirs) {
                        if (dir != null && Environment.isExternalStorageRemovable(dir)) {
                            removableDir = dir;
                            break;
                        }
                    }
                    if (removableDir != null) {
                        available = Intrinsics.areEqual(Environment.getExternalStorageState(removableDir),
                                "mounted");
                    }
                }
            }
        } catch (Exception e) {
            ErrorReporter.report(e);
        }
        return available;
    }

    @Override
    public final Continuation create(Continuation completion, Object value) {
        return new ExternalStorageCheck(this.context, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Builds a fresh instance on the given continuation, ignoring p1, and runs its body at
        // once with Unit as the prior result.
        return ((ExternalStorageCheck) create((Continuation) p2, p1)).invokeSuspend(Unit.INSTANCE);
    }
}
