package app.core;

/**
 * How a page's texts are shaped; the defaults are StringDefaults.instance.
 */
public final class StringConfig {
}
