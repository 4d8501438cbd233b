package app.core;

import java.util.concurrent.ThreadFactory;

/**
 * Creates a {@link WorkerThread} for kind 0 and a plain daemon thread for any other kind.
 */
public final class KindThreadFactory implements ThreadFactory {

    public final int kind;

    public KindThreadFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Thread newThread(Runnable r) {
        switch (this.kind) {
            case 0:
                // Only kind 0 gets a WorkerThread. Every other kind gets a daemon thread.
                return new WorkerThread(r);
            default:
                Thread thread = new Thread(r);
                // Daemon threads do not keep the JVM running after the other threads end.
                thread.setDaemon(true);
                return thread;
        }
    }
}
