package app.core;

import android.content.ComponentName;

import java.util.ArrayDeque;

/**
 * State kept for one service component: its binder, whether it is bound, a queue of pending
 * entries and an attempt counter.
 */
public final class ServiceQueue {

    public final ComponentName component;
    public RemoteService binder;
    /**
     * Starts unbound, with nothing pending and no attempts. The binder is null until it is
     * assigned.
     */
    public boolean bound = false;
    public final ArrayDeque pending = new ArrayDeque();
    public int attempts = 0;

    public ServiceQueue(ComponentName component) {
        this.component = component;
    }
}
