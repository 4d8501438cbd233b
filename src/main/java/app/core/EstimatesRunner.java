package app.core;

import kotlin.Pair;

/**
 * Adds a sheet's parts below its title. The last argument says which of the others were left at
 * their defaults.
 */
public abstract class EstimatesRunner {
    public static void addContent(Sheet sheet, Pair content, int defaults) {
        sheet.items.add(content);
    }

    public static void addIcon(Sheet sheet, int drawableRes, int defaults) {
        sheet.items.add(sheet.context.getDrawable(drawableRes));
    }

    public static void addButton(Sheet sheet, CharSequence text, Object icon, boolean highlighted, boolean dismisses,
            SheetAction action, int defaults) {
        sheet.items.add(new Pair(text, action));
    }

    public static void addPrimaryButton(Sheet sheet, CharSequence text, SheetAction action, int defaults) {
        sheet.items.add(new Pair(text, action));
    }
}
