/*
 * Static helpers for joining strings, sorting text without regard to case, filling a format
 * resource, and showing or hiding a view. None of them share state.
 */
package app.core;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import java.util.Locale;

public class TextFormatter {
    public static String concat(String text, int value) {
        // This is Java string concatenation, so ("Item ", 3) gives "Item 3" and a null text gives
        // "null3".
        return text + value;
    }

    /**
     * Case does not count in the sort, so "apps" and "Apps" tie and the tie breaker decides.
     */
    public static String getSortValue(String text) {
        return text.toLowerCase(Locale.ROOT);
    }

    /**
     * The format string filled with the text of the argument's string resource.
     */
    public static String format(Context context, int formatRes, Sheet sheet, int defaults, int argumentRes) {
        return context.getString(formatRes, context.getText(argumentRes));
    }

    /**
     * Brings view to state: 1 takes it out of its parent, 2 shows it, adding it to container when it
     * has no parent, 3 makes it gone and 4 invisible.
     */
    public static void applyState(int state, View view, ViewGroup container) {
        // Any state other than 1 to 4 does nothing.
        switch (state) {
            case 1:
                if (view.getParent() instanceof ViewGroup) {
                    ((ViewGroup) view.getParent()).removeView(view);
                }
                return;
            case 2:
                // Adding only a view without a parent avoids the exception ViewGroup.addView
                // throws for a view that already has one; a view parented elsewhere is just made
                // visible.
                if (view.getParent() == null) {
                    container.addView(view);
                }
                view.setVisibility(View.VISIBLE);
                return;
            case 3:
                view.setVisibility(View.GONE);
                return;
            case 4:
                view.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * A builder that starts with the given text.
     */
    public static StringBuilder createBuilder(String text) {
        return new StringBuilder(text);
    }
}
