/*
 * Carries the icon source a Binder uses when it binds an item.
 */
package app.core;

public final class BindParams {
    // Where the bound item's icon comes from.
    public final IconSource context;

    public BindParams(IconSource context) {
        this.context = context;
    }
}
