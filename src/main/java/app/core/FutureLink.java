package app.core;

/**
 * Set to null when a completer goes away without ever offering a result, so whoever waits on it
 * learns that nothing will come.
 */
public final class FutureLink extends ResultFuture {
}
