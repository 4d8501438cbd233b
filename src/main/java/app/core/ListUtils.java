/*
 * Wraps Arrays.asList, so the list is fixed-size and writes through to the array.
 */
package app.core;

import java.util.Arrays;
import java.util.List;

public final class ListUtils {
    public static List listOf(Object[] items) {
        return Arrays.asList(items);
    }
}
