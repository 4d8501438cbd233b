package app.core;

/**
 * Holds the class it was made for; areEqual is the null-safe equality its callers share.
 */
public abstract class ObjectEquality {
    public final Class type;

    public ObjectEquality(Class type) {
        this.type = type;
    }

    /**
     * Null-safe equals: two nulls are equal, a null and a non-null are not.
     */
    public static boolean areEqual(Object first, Object second) {
        return first == null ? second == null : first.equals(second);
    }

    /**
     * Kotlin's CoroutineContext.plus: each element of other goes in after the elements of context
     * with other keys.
     */
    public static LtrazirCtD1vtyHGz7 plus(LtrazirCtD1vtyHGz7 context, LtrazirCtD1vtyHGz7 other) {
        if (other == Ll1ftRlk3dtgwGpEUa8QYHEplav8.AoyhWgeo87HC2S) {
            return context;
        }
        return (LtrazirCtD1vtyHGz7) other.Fuh7lbD82KDSX5xMg1Hbxqu8(context, (sum, item) -> {
            rHGn052cDe element = (rHGn052cDe) item;
            LtrazirCtD1vtyHGz7 rest = ((LtrazirCtD1vtyHGz7) sum).t1sRmwZu1JLgMcMxoCG9dsgjXm(element.getKey());
            return rest == Ll1ftRlk3dtgwGpEUa8QYHEplav8.AoyhWgeo87HC2S ? element : new CombinedContext(rest, element);
        });
    }
}
