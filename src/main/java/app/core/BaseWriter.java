/*
 * An abstract Runnable holding an owner, a started flag and a next object, all fixed at
 * construction. Subclasses supply run.
 */
package app.core;

/**
 * Work run on a writer's thread.
 */
public abstract class BaseWriter implements Runnable {
    public final Object owner;
    public final boolean started;
    public final Object next;

    public BaseWriter(Object owner, boolean started, Object next) {
        this.owner = owner;
        this.started = started;
        this.next = next;
    }
}
