package app.core;

import java.util.function.BiFunction;

/**
 * Computes a map entry's new value from its key and old value; null removes the entry.
 */
public interface Remapper extends BiFunction {
}
