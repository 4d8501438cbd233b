/*
 * Abstract evaluator function turning a context, a scope and evaluated arguments into one
 * Argument.
 */
package app.core;

/**
 * A function of the expression evaluator: computes its result from the evaluated arguments.
 */
public abstract class FunctionBase {
    public abstract Argument evaluate(ExecutionContext context, EvalScope state, Argument... args);
}
