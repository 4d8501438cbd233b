package app.core;

/**
 * A scope that expressions and bindings are resolved in.
 */
public class Scope {
}
