/*
 * A final class that declares nothing, so it holds no state.
 */
package app.core;

public final class SettingsViewModelCompanion {
}
