/*
 * One method that tries a quick search for a clicked label.
 */
package app.core;

import android.view.View;

/**
 * Opens the quick search for a clicked item's label; false when it does not, and the item's own
 * click runs.
 */
public interface ClickHandler {
    boolean onQuickSearch(String query, View view);
}
