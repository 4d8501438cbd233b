package app.core;

import kotlin.ResultKt;

public final class ResultUtils {
    /** Throws the exception of a failed Result; any other value passes. */
    public static void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }

    public static void checkResult(Object result) {
        ResultKt.throwOnFailure(result);
    }
}
