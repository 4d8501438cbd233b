package app.core;

/**
 * Kotlin's CoroutineContext.Key: the key of a context element.
 */
public interface Iq3GwIc4YYGhysiROdl5fF92 {
}
