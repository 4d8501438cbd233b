/*
 * An immutable state holder; SettingsFlow carries these to the model's onStateChanged.
 */
package app.core;

/**
 * The settings screen's state: the helper of the page it shows.
 */
public final class SettingsModuleState {
    public final Object repository;

    public SettingsModuleState(Object repository) {
        this.repository = repository;
    }
}
