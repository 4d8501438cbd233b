/*
 * Wraps Kotlin's renderLambdaToString, so Java code can format a FunctionBase lambda the way
 * Kotlin's toString would.
 */
package app.core;

import kotlin.jvm.internal.FunctionBase;
import kotlin.jvm.internal.Reflection;

public final class RenderSupport {
    /** A lambda shown as Kotlin shows it: by the function type it implements. */
    public static String render(FunctionBase lambda) {
        return Reflection.renderLambdaToString(lambda);
    }
}
