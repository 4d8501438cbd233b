/*
 * Builds InfoItem rows, resolving resource titles through the Context given at construction.
 */
package app.core;

import android.content.Context;

/**
 * Makes a page's rows, resolving their text in the page's context.
 */
public final class ItemFactory {
    public final Context context;

    public ItemFactory(Context context) {
        this.context = context;
    }

    /**
     * The text is titleRes's string, or title when titleRes is 0. The other arguments say how the
     * row is shown, which nothing here reads; defaults marks those the caller left at their
     * defaults.
     */
    public static InfoItem create(ItemFactory factory, int titleRes, String title, int maxLines, int style, Object subtitle,
                                  int iconRes, Object iconTint, Object action, boolean enabled, Object tag, long id,
                                  Object payload, int defaults) {
        // A nonzero titleRes wins. titleRes 0 with title "Help" gives "Help", a valid id ignores
        // title, and 0 with a null title gives a null title.
        String text = titleRes != 0 ? factory.context.getString(titleRes) : title;
        return new InfoItem(text);
    }
}
