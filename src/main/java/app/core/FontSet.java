/*
 * Pairs the bold and regular FontLoadResult values, both fixed when the set is built.
 */
package app.core;

/**
 * The app's two weights of its font.
 */
public final class FontSet {
    public final FontLoadResult boldFont;
    public final FontLoadResult regularFont;

    public FontSet(FontLoadResult boldFont, FontLoadResult regularFont) {
        this.boldFont = boldFont;
        this.regularFont = regularFont;
    }
}
