/*
 * A single static bridge that lets Java code check a Kotlin Result.
 */
package app.core;

import kotlin.ResultKt;

public final class ResultChecks {
    /** Throws the exception of a failed Result; any other value passes. */
    public static void rethrowFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }
}
