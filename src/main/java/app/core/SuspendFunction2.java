package app.core;

import kotlin.coroutines.jvm.internal.SuspendFunction;
import kotlin.jvm.functions.Function2;

/**
 * A suspend lambda with one argument: invoke takes it and the completion.
 */
public interface SuspendFunction2 extends Function2, SuspendFunction {
}
