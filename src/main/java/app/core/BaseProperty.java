/*
 * An abstract float property that subclasses read and write on a target object. Its kind is fixed
 * at construction.
 */
package app.core;

/**
 * A float property of a view that an animation reads and sets, such as an indicator's width; kind
 * tells the properties apart.
 */
public abstract class BaseProperty {
    public final int kind;

    public BaseProperty(int kind) {
        this.kind = kind;
    }

    public abstract float getWidth(Object target);

    public abstract void setWidth(Object target, float width);
}
