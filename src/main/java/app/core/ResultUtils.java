/*
 * Static helpers that let Java code use Kotlin's runtime: Result checks that throw a failure's
 * exception, and array conversion handed to Kotlin's collection helper.
 */
package app.core;

import java.util.Collection;
import kotlin.ResultKt;
import kotlin.jvm.internal.CollectionToArray;

public abstract class ResultUtils {
    /** Throws the exception of a failed Result; any other value passes. */
    public static void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }

    public static void checkResult(Object result) {
        // Does exactly what throwOnFailure does; both call the same Kotlin function.
        ResultKt.throwOnFailure(result);
    }

    /**
     * The elements in iteration order. Kotlin's helper walks the iterator rather than calling
     * toArray, which would come back here for a collection that delegates to this method.
     */
    public static Object[] toArray(Collection collection) {
        return CollectionToArray.toArray(collection);
    }

    /** As Collection.toArray(T[]) says. */
    public static Object[] toArray(Collection collection, Object[] array) {
        return CollectionToArray.toArray(collection, array);
    }
}
