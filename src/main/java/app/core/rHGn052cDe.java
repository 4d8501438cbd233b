package app.core;

/**
 * Kotlin's CoroutineContext.Element: a context of one element under its key.
 */
public interface rHGn052cDe extends LtrazirCtD1vtyHGz7 {
    Iq3GwIc4YYGhysiROdl5fF92 getKey();
}
