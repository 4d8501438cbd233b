/*
 * A final class with no members, so it holds no state.
 */
package app.core;

public final class SessionStore {
}
