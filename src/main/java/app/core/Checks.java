/*
 * Two guards, both without a message: checkState throws IllegalStateException on false, and verify
 * throws NullPointerException on null.
 */
package app.core;

public final class Checks {
    public static void checkState(boolean expression) {
        if (!expression) {
            throw new IllegalStateException();
        }
    }

    public static void verify(Object value) {
        if (value == null) {
            throw new NullPointerException();
        }
    }
}
