/*
 * Base failure type for widget creation; it carries only a message, with no cause attached.
 */
package dralalio.launcher.widget;

/**
 * A widget could not be created. Unchecked, so that the suspend functions that create widgets can
 * throw it from any frame.
 */
public class WidgetCreationException extends RuntimeException {
    public WidgetCreationException(String message) {
        super(message);
    }
}
