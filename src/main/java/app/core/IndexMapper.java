package app.core;

import java.util.function.IntFunction;

/**
 * Maps each index of an IntStream to an object.
 */
public interface IndexMapper extends IntFunction {
}
