/*
 * Subclasses supply combine over two scopes and the node's integer value.
 */
package app.core;

/**
 * A node of an integer expression: combining it with two scopes gives the node it stands for there.
 */
public abstract class Expression {
    public abstract Expression combine(Scope env1, Scope env2);

    public abstract int getValue();
}
