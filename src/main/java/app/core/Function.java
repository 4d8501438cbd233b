/*
 * Single-method function type; Index and InstanceFactory implement it by switching on a kind.
 */
package app.core;

/**
 * A one-argument function: kinds of work chosen at construction, a binding's factory, a binding's
 * options.
 */
public interface Function {
    Object apply(Object input);
}
