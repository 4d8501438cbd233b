/*
 * ScopedItem that adds a mutable DetailsHost field, null until set; the constructor's arguments
 * pass straight to ScopedItem.
 */
package app.core;

/**
 * An item that a DetailsHost shows; host is set while it is shown.
 */
public abstract class HostedItem extends ScopedItem {
    public DetailsHost host;

    public HostedItem(Spec spec, PermissionType type, int[] additionalTypes, int state) {
        super(spec, type, additionalTypes, state);
    }
}
