/*
 * Empty final class with nothing but the implicit constructor.
 */
package app.core;

public final class TransitionRunner {
}
