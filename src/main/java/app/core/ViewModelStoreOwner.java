/*
 * Declares one method that returns the owner's view-model store as a raw map.
 */
package app.core;

import java.util.Map;

/**
 * Owner of a view-model store: its models by key.
 */
public interface ViewModelStoreOwner {
    Map getViewModelStore();
}
