package app.core;

import java.util.concurrent.Executor;

/**
 * Runs the tasks handed to it on its executor.
 */
public final class Dispatcher {
    public final Executor executor;

    public Dispatcher(Executor executor) {
        this.executor = executor;
    }

    public final void dispatch(Task task) {
        executor.execute(task);
    }
}
