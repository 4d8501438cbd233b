/*
 * Pairs a handle with its saver, and the saver reference is final.
 */
package app.core;

/**
 * A saved-state handle: saver writes its values.
 */
public final class SavedStateProviderEntry {
    public final SavedStateSaver saver;

    public SavedStateProviderEntry(SavedStateSaver saver) {
        this.saver = saver;
    }
}
