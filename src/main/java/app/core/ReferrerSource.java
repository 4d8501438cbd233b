/*
 * Wraps a single value of any type, fixed at construction.
 */
package app.core;

public final class ReferrerSource {
    public final Object value;

    public ReferrerSource(Object value) {
        this.value = value;
    }
}
