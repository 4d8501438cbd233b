/*
 * Declares the one getter for a window's back-event dispatcher.
 */
package app.core;

import android.window.OnBackInvokedDispatcher;

/**
 * Something with a window of its own, such as a Dialog or a Window, that dispatches back events.
 */
public interface WindowOwner {
    OnBackInvokedDispatcher getOnBackInvokedDispatcher();
}
