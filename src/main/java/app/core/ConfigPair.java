/*
 * Immutable holder that pairs one ConfigEntry with one AppScope, exposed as public final fields.
 */
package app.core;

public final class ConfigPair {
    public final ConfigEntry first;
    public final AppScope second;

    public ConfigPair(ConfigEntry first, AppScope second) {
        this.first = first;
        this.second = second;
    }
}
