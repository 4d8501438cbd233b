/*
 * Thread subclass that runs the given Runnable through Thread's own constructor.
 */
package app.core;

public final class WorkerThread extends Thread {
    public WorkerThread(Runnable target) {
        super(target);
    }
}
