/*
 * Two callbacks, one for each outcome, and each returns a boolean to its caller.
 */
package app.core;

/**
 * Listens for the outcome of a token request; each method answers whether it handled it.
 */
public interface ResultListener {
    boolean onError(Exception e);

    boolean onResult(TokenResult result);
}
