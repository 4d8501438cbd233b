package app.core;

/**
 * A final class with no declared members here.
 */
public final class PreviewPane {
}
