/*
 * Turns an IconSource into a Drawable by loading its resource id with no theme applied.
 */
package app.core;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;

public final class IconLoader {
    public static Drawable getIcon(IconSource source, Resources resources) {
        return resources.getDrawable(source.iconRes, null);
    }
}
