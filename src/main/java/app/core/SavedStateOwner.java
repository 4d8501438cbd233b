package app.core;

import android.os.Bundle;

/**
 * Holds the state restored for each key until it is consumed.
 */
public interface SavedStateOwner {
    /** The state restored for key, given once: later calls answer null. */
    Bundle consumeRestoredStateForKey(String key);
}
