/*
 * An Owner that only keeps the Tracker it was given.
 */
package app.core;

public final class DefaultOwner implements Owner {
    public final Tracker tracker;

    public DefaultOwner(Tracker tracker) {
        this.tracker = tracker;
    }
}
