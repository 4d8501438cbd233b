package app.core;

import java.lang.reflect.Array;
import java.util.Collection;
import java.util.Iterator;
import kotlin.ResultKt;

public abstract class ResultUtils {
    /** Throws the exception of a failed Result; any other value passes. */
    public static void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }

    public static void checkResult(Object result) {
        ResultKt.throwOnFailure(result);
    }

    /**
     * The elements in iteration order. Walks the iterator rather than calling toArray, which
     * would come back here for a collection that delegates to this method.
     */
    public static Object[] toArray(Collection collection) {
        return toArray(collection, new Object[0]);
    }

    /**
     * As Collection.toArray(T[]) says: fills array when it is large enough and nulls the slot after
     * the last element, else returns a new array of the same component type.
     */
    public static Object[] toArray(Collection collection, Object[] array) {
        int size = collection.size();
        Object[] result = array.length >= size
                ? array
                : (Object[]) Array.newInstance(array.getClass().getComponentType(), size);
        Iterator iterator = collection.iterator();
        for (int i = 0; i < size; i++) {
            result[i] = iterator.next();
        }
        if (result.length > size) {
            result[size] = null;
        }
        return result;
    }
}
