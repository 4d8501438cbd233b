/*
 * Carries one ResultFuture in a final field set at construction.
 */
package app.core;

public final class FutureHolder {
    public final ResultFuture future;

    public FutureHolder(ResultFuture future) {
        this.future = future;
    }
}
