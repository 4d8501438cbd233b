/*
 * Immutable holder of one value of any type, null included.
 */
package app.core;

public final class Wrapper {
    public final Object value;

    public Wrapper(Object value) {
        this.value = value;
    }
}
