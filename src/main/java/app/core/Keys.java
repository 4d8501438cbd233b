/*
 * Turns Java classes into Kotlin KClass binding keys; of simply calls keyOf, so both give equal
 * keys for the same class.
 */
package app.core;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

/**
 * A binding's key is the Kotlin class of the type it binds.
 */
public abstract class Keys {
    public static KClass keyOf(Class type) {
        return Reflection.getOrCreateKotlinClass(type);
    }

    public static KClass of(Class type) {
        return keyOf(type);
    }
}
