package app.core;

import java.util.Locale;

public class TextFormatter {
    public static String concat(String text, int value) {
        return text + value;
    }

    /**
     * Case does not count in the sort, so "apps" and "Apps" tie and the tie breaker decides.
     */
    public static String getSortValue(String text) {
        return text.toLowerCase(Locale.ROOT);
    }
}
