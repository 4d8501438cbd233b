/*
 * Keeps Unit in a static field so that Java code can return it.
 */
package app.core;

import kotlin.Unit;

public final class EmptyResult {
    /** Kotlin's Unit, the value a lambda's body starts with. */
    public static final Unit INSTANCE = Unit.INSTANCE;
}
