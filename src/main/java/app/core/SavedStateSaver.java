/*
 * A single callback that returns the Bundle to be saved.
 */
package app.core;

import android.os.Bundle;

/**
 * Saves a piece of state into a Bundle.
 */
public interface SavedStateSaver {
    Bundle saveState();
}
