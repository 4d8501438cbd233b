/*
 * Background thread that cancels its owner when the latch is not counted down within
 * timeoutMillis. It starts from the constructor, so the wait counts from construction. The owner
 * is held weakly, so a collected owner is skipped.
 */
package app.core;

import java.lang.ref.WeakReference;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

public final class TimeoutWatcher extends Thread {
    public final WeakReference ownerRef;
    public final long timeoutMillis;
    public final CountDownLatch latch;
    public boolean expired;

    public TimeoutWatcher(Cancelable owner, long timeoutMillis) {
        ownerRef = new WeakReference(owner);
        this.timeoutMillis = timeoutMillis;
        latch = new CountDownLatch(1);
        expired = false;
        start();
    }

    @Override
    public final void run() {
        // With timeoutMillis 5000, a countDown at 2000 makes await return true, so the thread ends
        // and nothing is cancelled.
        try {
            // The latch was not released in time: cancel the owner if it is still alive.
            if (!latch.await(timeoutMillis, TimeUnit.MILLISECONDS)) {
                Cancelable owner = (Cancelable) ownerRef.get();
                if (owner != null) {
                    owner.cancel();
                    expired = true;
                }
            }
        } catch (InterruptedException e) {
            // Interruption is handled like a timeout: a live owner is cancelled and expired is
            // set.
            Cancelable owner = (Cancelable) ownerRef.get();
            if (owner != null) {
                owner.cancel();
                expired = true;
            }
        }
    }
}
