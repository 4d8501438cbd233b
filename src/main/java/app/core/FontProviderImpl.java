/*
 * A FontProvider that only keeps the FontSet passed to it.
 */
package app.core;

public final class FontProviderImpl implements FontProvider {
    public final FontSet fonts;

    public FontProviderImpl(FontSet fonts) {
        this.fonts = fonts;
    }
}
