package app.core;

import kotlin.jvm.functions.Function2;

/**
 * Kotlin's EmptyCoroutineContext.
 */
public final class Ll1ftRlk3dtgwGpEUa8QYHEplav8 implements LtrazirCtD1vtyHGz7 {
    public static final Ll1ftRlk3dtgwGpEUa8QYHEplav8 AoyhWgeo87HC2S = new Ll1ftRlk3dtgwGpEUa8QYHEplav8();

    private Ll1ftRlk3dtgwGpEUa8QYHEplav8() {
    }

    @Override
    public rHGn052cDe AoyhWgeo87HC2S(Iq3GwIc4YYGhysiROdl5fF92 key) {
        return null;
    }

    @Override
    public Object Fuh7lbD82KDSX5xMg1Hbxqu8(Object initial, Function2 operation) {
        return initial;
    }

    @Override
    public LtrazirCtD1vtyHGz7 maUJXTbrVanvVWzx3UvXQKlTiG(LtrazirCtD1vtyHGz7 context) {
        return context;
    }

    @Override
    public LtrazirCtD1vtyHGz7 t1sRmwZu1JLgMcMxoCG9dsgjXm(Iq3GwIc4YYGhysiROdl5fF92 key) {
        return this;
    }
}
