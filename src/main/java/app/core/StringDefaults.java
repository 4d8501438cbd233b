/*
 * Holds one shared StringConfig; the private constructor forbids instances.
 */
package app.core;

/**
 * The default StringConfig.
 */
public final class StringDefaults {
    public static final StringConfig instance = new StringConfig();

    private StringDefaults() {
    }
}
