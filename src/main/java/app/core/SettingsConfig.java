/*
 * Two static, mutable log levels shared by every SettingsLogger call; both start at zero.
 */
package app.core;

/**
 * How the settings screen logs: the android.util.Log level of its lines, and the lowest level that
 * gets through.
 */
public final class SettingsConfig {
    public static int levelFilter;
    public static int level;
}
