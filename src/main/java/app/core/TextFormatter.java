package app.core;

public final class TextFormatter {
    /**
     * A builder that starts with the given text.
     */
    public static StringBuilder createBuilder(String text) {
        return new StringBuilder(text);
    }
}
