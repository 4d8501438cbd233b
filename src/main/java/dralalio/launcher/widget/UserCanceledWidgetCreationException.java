/*
 * Subclass of WidgetCreationException, so handlers for any creation failure also catch a cancel.
 */
package dralalio.launcher.widget;

/**
 * The user backed out of a step of the widget's creation.
 */
public class UserCanceledWidgetCreationException extends WidgetCreationException {
    public UserCanceledWidgetCreationException(String message) {
        super(message);
    }
}
