/*
 * An empty final class: no fields, no methods, no state to track.
 */
package app.core;

public final class StateMachine {
}
