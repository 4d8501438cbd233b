package app.core;

/**
 * Holds the class it was made for.
 */
public class ObjectEquality {
    public final Class type;

    public ObjectEquality(Class type) {
        this.type = type;
    }
}
