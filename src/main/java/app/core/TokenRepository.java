/*
 * Implementations decide each TokenResult themselves; the interface holds no state.
 */
package app.core;

/**
 * Keeps the account's tokens; handle answers true for a result it takes over itself.
 */
public interface TokenRepository {
    boolean handle(TokenResult result);
}
