package app.core;

import kotlin.jvm.functions.Function2;

/**
 * Kotlin's CombinedContext: the context left with one more element.
 */
public final class CombinedContext implements LtrazirCtD1vtyHGz7 {
    public final LtrazirCtD1vtyHGz7 left;
    public final rHGn052cDe element;

    public CombinedContext(LtrazirCtD1vtyHGz7 left, rHGn052cDe element) {
        this.left = left;
        this.element = element;
    }

    @Override
    public rHGn052cDe AoyhWgeo87HC2S(Iq3GwIc4YYGhysiROdl5fF92 key) {
        rHGn052cDe found = element.AoyhWgeo87HC2S(key);
        return found != null ? found : left.AoyhWgeo87HC2S(key);
    }

    @Override
    public Object Fuh7lbD82KDSX5xMg1Hbxqu8(Object initial, Function2 operation) {
        return operation.invoke(left.Fuh7lbD82KDSX5xMg1Hbxqu8(initial, operation), element);
    }

    @Override
    public LtrazirCtD1vtyHGz7 maUJXTbrVanvVWzx3UvXQKlTiG(LtrazirCtD1vtyHGz7 context) {
        return ObjectEquality.plus(this, context);
    }

    @Override
    public LtrazirCtD1vtyHGz7 t1sRmwZu1JLgMcMxoCG9dsgjXm(Iq3GwIc4YYGhysiROdl5fF92 key) {
        if (element.AoyhWgeo87HC2S(key) != null) {
            return left;
        }
        LtrazirCtD1vtyHGz7 rest = left.t1sRmwZu1JLgMcMxoCG9dsgjXm(key);
        if (rest == left) {
            return this;
        }
        return rest == Ll1ftRlk3dtgwGpEUa8QYHEplav8.AoyhWgeo87HC2S ? element : new CombinedContext(rest, element);
    }
}
