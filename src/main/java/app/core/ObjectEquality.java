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
}
