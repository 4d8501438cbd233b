/*
 * ScopedItem subtype that adds nothing and passes every constructor argument straight to
 * ScopedItem.
 */
package app.core;

public final class IndexedBindings extends ScopedItem {
    public IndexedBindings(CardHost cardHost, PermissionType permissionType, int[] indices, int state) {
        super(cardHost, permissionType, indices, state);
    }
}
