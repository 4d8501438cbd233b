package app.core;

/**
 * LauncherWidgetHost's companion; it holds nothing of its own.
 */
public final class HostCompanion {
}
