package app.core;

import kotlin.ResultKt;

public final class kOeeyaYiw97GhLW6BpPs5w5 {
    /** Throws the exception of a failed Result; any other value passes. */
    public static void KGIuseLqKIOLGLJ2F3O(Object result) {
        ResultKt.throwOnFailure(result);
    }
}
