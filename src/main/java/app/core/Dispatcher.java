package app.core;

import java.util.ArrayList;

/**
 * Sends screen events to the items registered with it, in the order they registered.
 */
public class Dispatcher {
    public final ArrayList listeners = new ArrayList();

    public void register(ScopeListener listener) {
        listeners.add(listener);
    }
}
