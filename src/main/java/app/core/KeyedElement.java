package app.core;

import app.core.Iq3GwIc4YYGhysiROdl5fF92;
import app.core.Ll1ftRlk3dtgwGpEUa8QYHEplav8;
import app.core.LtrazirCtD1vtyHGz7;
import kotlin.jvm.functions.Function2;
import app.core.rHGn052cDe;

/**
 * Context element identified by a fixed key: lookup returns this element and
 * removal returns the empty context when the requested key matches.
 */
public abstract class KeyedElement implements rHGn052cDe {

    public final Iq3GwIc4YYGhysiROdl5fF92 key;

    public KeyedElement(Iq3GwIc4YYGhysiROdl5fF92 keyStorage) {
        this.key = keyStorage;
    }

    @Override
    public rHGn052cDe AoyhWgeo87HC2S(Iq3GwIc4YYGhysiROdl5fF92 key) {
        // Returns this element only when the requested key matches; for any other key it returns
        // null.
        return ObjectEquality.areEqual(getKey(), key) ? this : null;
    }

    @Override
    public final Object Fuh7lbD82KDSX5xMg1Hbxqu8(Object initial, Function2 operation) {
        // The fold applies the operation exactly once, passing this as the only element.
        return operation.invoke(initial, this);
    }

    @Override
    public final Iq3GwIc4YYGhysiROdl5fF92 getKey() {
        return this.key;
    }

    @Override
    public final LtrazirCtD1vtyHGz7 maUJXTbrVanvVWzx3UvXQKlTiG(LtrazirCtD1vtyHGz7 plus) {
        return ObjectEquality.plus(this, plus);
    }

    @Override
    public LtrazirCtD1vtyHGz7 t1sRmwZu1JLgMcMxoCG9dsgjXm(Iq3GwIc4YYGhysiROdl5fF92 key) {
        // Removing this element's own key leaves the empty context. Removing any other key returns
        // this unchanged.
        return ObjectEquality.areEqual(getKey(), key) ? Ll1ftRlk3dtgwGpEUa8QYHEplav8.AoyhWgeo87HC2S : this;
    }
}
