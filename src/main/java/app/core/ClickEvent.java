package app.core;

/**
 * Something on the insights screen that a user clicked.
 */
public interface ClickEvent {
}
