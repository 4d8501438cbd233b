/*
 * Takes its continuation as the last argument, which is how Java code calls into a suspending
 * function.
 */
package app.core;

/**
 * A suspend function taking a Function; continuation is its caller's frame.
 */
public interface Resolver {
    Object create(Function function, ContinuationBase continuation);
}
