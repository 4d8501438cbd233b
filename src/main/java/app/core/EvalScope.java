package app.core;

/**
 * The evaluator's variable scope for one call; functions that need no variables ignore it.
 */
public class EvalScope {
}
