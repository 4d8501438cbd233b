/*
 * Nothing is declared inside, so an instance has no state.
 */
package app.core;

public final class ThreadPool {
}
