/*
 * Holds one drawable resource id, which IconLoader.getIcon loads into a Drawable.
 */
package app.core;

/**
 * An icon kept as a drawable resource.
 */
public final class IconSource {
    public final int iconRes;

    public IconSource(int iconRes) {
        this.iconRes = iconRes;
    }
}
