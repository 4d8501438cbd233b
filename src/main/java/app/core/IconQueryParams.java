/*
 * Type and id pair that LauncherDatabase.collect binds, as strings, into its CustomIcon query.
 */
package app.core;

/**
 * The launcher item whose custom icons are looked up.
 */
public final class IconQueryParams {
    public final int itemType;
    public final int itemId;

    public IconQueryParams(int itemType, int itemId) {
        this.itemType = itemType;
        this.itemId = itemId;
    }
}
