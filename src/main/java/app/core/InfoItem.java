package app.core;

/**
 * A row that explains something, with an icon before its text.
 */
public final class InfoItem implements ListEntry {
    public final String title;
    public final int iconRes;
    public final boolean enabled;

    public InfoItem(String title, int iconRes, boolean enabled) {
        this.title = title;
        this.iconRes = iconRes;
        this.enabled = enabled;
    }
}
