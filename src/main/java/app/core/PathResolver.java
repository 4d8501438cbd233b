package app.core;

/**
 * A final class whose body declares nothing here.
 */
public final class PathResolver {
}
