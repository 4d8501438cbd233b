/*
 * Each request gets its own EventQueue at construction, so the events of one request never share a
 * queue with another's.
 */
package app.core;

/**
 * A request whose response is routed; its events hear what happened to it.
 */
public final class RequestHost {
    public final String name;
    public final EventQueue events = new EventQueue();

    public RequestHost(String name) {
        this.name = name;
    }
}
