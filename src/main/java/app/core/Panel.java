package app.core;

/**
 * A settings dialog.
 */
public interface Panel {
}
