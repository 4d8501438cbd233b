/*
 * A Runnable that closes one scope, so every later Scope.get on it throws ClosedScopeException.
 */
package app.core;

public final class ScopeCloser implements Runnable {
    public final Scope scope;

    public ScopeCloser(Scope scope, int variant) {
        this.scope = scope;
    }

    /**
     * A closed scope resolves nothing more.
     */
    @Override
    public final void run() {
        this.scope.closed = true;
    }
}
