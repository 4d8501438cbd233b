/*
 * Keeps one untyped data object for subclasses, and leaves invalidateAll for them to define.
 */
package app.core;

/**
 * Reads its parts from data, which a subclass casts to the holder it was made with.
 */
public abstract class BaseAccessor {
    public final Object data;

    public BaseAccessor(Object data) {
        this.data = data;
    }

    public abstract void invalidateAll();
}
