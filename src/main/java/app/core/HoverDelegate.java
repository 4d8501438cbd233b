/*
 * Value with two modes: a kind plus a TypeRegistryBuilder, or a bare target whose child views it
 * can remove. Each constructor leaves the other mode's fields null or 0.
 */
package app.core;

import android.view.ViewGroup;

/**
 * A type registry's handle (kind and registry), or the callback of a RecyclerView's child helper,
 * reaching the RecyclerView (target) whose children it manages.
 */
public final class HoverDelegate {
    public final int kind;
    public final TypeRegistryBuilder registry;
    public final Object target;

    public HoverDelegate(int kind, TypeRegistryBuilder registry) {
        this.kind = kind;
        this.registry = registry;
        this.target = null;
    }

    public HoverDelegate(Object target) {
        this.kind = 0;
        this.registry = null;
        this.target = target;
    }

    /**
     * Needs the target constructor and a ViewGroup target; otherwise the cast throws
     * ClassCastException or NullPointerException.
     */
    public final void removeViewAt(int index) {
        ((ViewGroup) this.target).removeViewAt(index);
    }
}
