package app.core;

/**
 * A final class with nothing declared inside it here.
 */
public final class PaletteCache {
}
