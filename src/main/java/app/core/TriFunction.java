package app.core;

import kotlin.jvm.functions.Function3;

/**
 * Kotlin's three-argument function, as the toggles' callbacks are handed over.
 */
public interface TriFunction extends Function3 {
}
