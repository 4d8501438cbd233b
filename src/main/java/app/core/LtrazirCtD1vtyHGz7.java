package app.core;

import kotlin.jvm.functions.Function2;

/**
 * Kotlin's CoroutineContext: a set of elements, one per key.
 */
public interface LtrazirCtD1vtyHGz7 {
    /** The element with the key, or null. */
    rHGn052cDe AoyhWgeo87HC2S(Iq3GwIc4YYGhysiROdl5fF92 key);

    /** Folds the elements, outermost last, from initial through operation. */
    Object Fuh7lbD82KDSX5xMg1Hbxqu8(Object initial, Function2 operation);

    /** This context with the elements of the other; the other's win on shared keys. */
    LtrazirCtD1vtyHGz7 maUJXTbrVanvVWzx3UvXQKlTiG(LtrazirCtD1vtyHGz7 context);

    /** This context without the element of the key. */
    LtrazirCtD1vtyHGz7 t1sRmwZu1JLgMcMxoCG9dsgjXm(Iq3GwIc4YYGhysiROdl5fF92 key);
}
