/*
 * Hands a click action to the details host's onAction unchanged, adding nothing.
 */
package app.core;

public final class ActionDispatcher {
    public static void dispatch(DetailsHost host, ClickAction action) {
        host.onAction(action);
    }
}
