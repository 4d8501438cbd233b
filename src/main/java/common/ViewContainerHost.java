/*
 * Declares the one getter for a screen's content container.
 */
package common;

import android.view.ViewGroup;

/**
 * A screen that offers the view group its content goes into.
 */
public interface ViewContainerHost {
    ViewGroup getViewContainer();
}
