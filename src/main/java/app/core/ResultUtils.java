package app.core;

import kotlin.ResultKt;

public final class ResultUtils {
    // A coroutine resumed with a failure rethrows it.
    public static void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }
}
