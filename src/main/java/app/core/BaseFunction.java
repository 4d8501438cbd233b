package app.core;

import kotlin.Function;

/**
 * Kotlin's Function: what every function type here is.
 */
public interface BaseFunction extends Function {
}
