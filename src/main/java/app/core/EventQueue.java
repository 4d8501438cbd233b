/*
 * post appends under the instance lock, so concurrent posters share a single order.
 */
package app.core;

import java.util.ArrayList;

/**
 * The events posted for a request, in order.
 */
public final class EventQueue {
    public final ArrayList events = new ArrayList();

    public final synchronized void post(Object event, int kind) {
        events.add(event);
    }
}
