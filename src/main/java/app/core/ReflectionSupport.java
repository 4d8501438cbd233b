/*
 * A singleton: the private constructor leaves INSTANCE as the only instance.
 */
package app.core;

public final class ReflectionSupport {
    public static final ReflectionSupport INSTANCE = new ReflectionSupport();

    private ReflectionSupport() {
    }
}
