package app.core;

import java.util.concurrent.Callable;

/**
 * Callable whose call may throw any exception.
 */
public interface ThrowingCallable extends Callable {
}
