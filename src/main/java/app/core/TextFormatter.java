package app.core;

import android.content.Context;

import java.util.Locale;

public class TextFormatter {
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
     * A builder that starts with the given text.
     */
    public static StringBuilder createBuilder(String text) {
        return new StringBuilder(text);
    }
}
