/*
 * Implementers report their arity through getSize, and getArity simply returns it.
 */
package app.core;

import kotlin.jvm.internal.FunctionBase;

/**
 * Kotlin's FunctionBase: a lambda's size is its arity.
 */
public interface SizeProvider extends FunctionBase {
    int getSize();

    @Override
    default int getArity() {
        return getSize();
    }
}
