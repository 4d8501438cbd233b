/*
 * Unchecked exception carrying only a message, thrown when a pinned shortcut cannot be installed.
 */
package dralalio.launcher.shortcut;

/**
 * A pinned shortcut could not be taken into the launcher.
 */
public class ShortcutCreationException extends RuntimeException {
    public ShortcutCreationException(String message) {
        super(message);
    }
}
