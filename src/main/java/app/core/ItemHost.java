/*
 * Mutable set of collaborators, plus two static checks for fields read before they are set or
 * while they are null.
 */
package app.core;

import android.content.Context;

/**
 * What a type 7 ItemBase wraps. holder and anchor are set late, store and tracker may stay null.
 */
public final class ItemHost {
    public LayoutInfo layout;
    public ItemCallback callback;
    public Context context;
    public HolderRef holder;
    public AnchorHolder anchor;
    public StoreHandle store;
    public TrackerHolder tracker;

    // A late-set field read before it was set.
    public static void requireSet(Object value) {
        if (value == null) {
            // Throws the same exception type that Kotlin uses for an unset lateinit property.
            throw new kotlin.UninitializedPropertyAccessException("lateinit property has not been initialized");
        }
    }

    // A nullable field read as present.
    public static void requirePresent(Object value) {
        if (value == null) {
            // A bare NullPointerException, with no message naming the field.
            throw new NullPointerException();
        }
    }
}
