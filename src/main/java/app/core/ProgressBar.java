package app.core;

/**
 * A final class with nothing declared inside.
 */
public final class ProgressBar {
}
