/*
 * Offers one shared INSTANCE; the class has no other state or behaviour.
 */
package app.core;

public final class TypeHandler {
    public static final TypeHandler INSTANCE = new TypeHandler();
}
