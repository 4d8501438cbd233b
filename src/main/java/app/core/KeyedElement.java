/*
 * Coroutine context element whose identity is the key given at construction. Lookup and removal
 * compare keys with ObjectEquality.areEqual, and fold and plus delegate with no logic of their
 * own.
 */
package app.core;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;

/**
 * Context element identified by a fixed key: lookup returns this element and
 * removal returns the empty context when the requested key matches.
 */
public abstract class KeyedElement implements CoroutineContext.Element {

    public final CoroutineContext.Key key;

    public KeyedElement(CoroutineContext.Key keyStorage) {
        this.key = keyStorage;
    }

    @Override
    public CoroutineContext.Element get(CoroutineContext.Key key) {
        // getKey is final and returns the stored key, so subclasses cannot change what this
        // comparison sees; a different key gives null.
        return ObjectEquality.areEqual(getKey(), key) ? this : null;
    }

    @Override
    public final Object fold(Object initial, Function2 operation) {
        // Single-element fold: the operation runs exactly once, on the initial value and this
        // element.
        return operation.invoke(initial, this);
    }

    @Override
    public final CoroutineContext.Key getKey() {
        return this.key;
    }

    @Override
    public final CoroutineContext plus(CoroutineContext plus) {
        return ObjectEquality.plus(this, plus);
    }

    @Override
    public CoroutineContext minusKey(CoroutineContext.Key key) {
        // If the key differs, the element stays as it is, since there is nothing else to remove.
        return ObjectEquality.areEqual(getKey(), key) ? EmptyCoroutineContext.INSTANCE : this;
    }
}
