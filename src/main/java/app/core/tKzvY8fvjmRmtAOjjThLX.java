package app.core;

import kotlinx.coroutines.CoroutineScope;

/**
 * The coroutine scope of a view: what it launches ends with it.
 */
public interface tKzvY8fvjmRmtAOjjThLX extends CoroutineScope {
}
