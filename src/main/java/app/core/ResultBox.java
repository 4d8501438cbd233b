/*
 * Holds whatever a Kotlin Result carried, either a success value or a failure, unchanged.
 */
package app.core;

/**
 * Kotlin's Result boxed: value is the result, or the failure it holds.
 */
public final class ResultBox {
    public final Object value;

    public ResultBox(Object value) {
        this.value = value;
    }
}
