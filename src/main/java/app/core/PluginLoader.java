package app.core;

/**
 * A final class with an empty body here.
 */
public final class PluginLoader {
}
