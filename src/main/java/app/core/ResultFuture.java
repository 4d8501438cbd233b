/*
 * Renames CompletableFuture's complete and completeExceptionally; once either one has succeeded,
 * every later set or setException returns false and changes nothing.
 */
package app.core;

import java.util.concurrent.CompletableFuture;

/**
 * A future that its producer sets once: set and setException answer whether this call did it.
 */
public class ResultFuture extends CompletableFuture {
    public boolean set(Object value) {
        return complete(value);
    }

    public boolean setException(Throwable e) {
        return completeExceptionally(e);
    }
}
