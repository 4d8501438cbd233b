package app.core;

/**
 * The app's fonts, as the container hands them out.
 */
public interface FontProvider {
}
