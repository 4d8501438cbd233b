/*
 * Saved-state provider for SavedStateHandle values. restoreState merges the state kept from an
 * earlier restore with the bundle the owner returns under the provider key. saveState starts from
 * that merged bundle, adds each handle's own saved bundle under its key, and clears the restored
 * flag so the next restoreState reads again. The handles holder is created lazily from the given
 * store owner.
 */
package app.core;

import android.os.Bundle;

import app.core.ViewModelStoreOwner;
import app.core.SavedStateHandlesVM;

import java.util.Map;
import java.util.Set;

public final class SavedStateRegistryImpl implements SavedStateSaver {
    public final LazyValue savedStateHandlesLazy;
    public final SavedStateOwner owner;
    public Bundle restoredState;
    public boolean restored;

    public SavedStateRegistryImpl(SavedStateOwner owner, ViewModelStoreOwner handlesOwner) {
        this.owner = owner;
        this.savedStateHandlesLazy = new LazyValue(new ObserverArgs(7, handlesOwner));
    }

    public final void restoreState() {
        // Repeated calls do nothing until the next saveState resets the flag.
        if (!this.restored) {
            Bundle savedState = this.owner.consumeRestoredStateForKey("androidx.lifecycle.internal.SavedStateHandlesProvider");
            Bundle updatedState = new Bundle();
            Bundle previous = this.restoredState;
            if (previous != null) {
                updatedState.putAll(previous);
            }
            // Entries from the owner's bundle overwrite earlier ones that have the same key.
            if (savedState != null) {
                updatedState.putAll(savedState);
            }
            this.restoredState = updatedState;
            this.restored = true;
            // Forces the lazy handles holder to be created
            SavedStateHandlesVM handles = (SavedStateHandlesVM) this.savedStateHandlesLazy.getValue();
        }
    }

    @Override
    public final Bundle saveState() {
        Bundle stateBundle = new Bundle();
        var stateToUpdate = this.restoredState;
        if (stateToUpdate != null) {
            stateBundle.putAll(stateToUpdate);
        }
        var handlesVM = (SavedStateHandlesVM) this.savedStateHandlesLazy.getValue();
        for (Map.Entry entry : (Set<Map.Entry>) handlesVM.handles.entrySet()) {
            String key = (String) entry.getKey();
            SavedStateSaver saver = ((SavedStateProviderEntry) entry.getValue()).saver;
            Bundle savedBundle = saver.saveState();
            // A handle that saves an empty bundle is skipped, so any older entry under its key
            // from restoredState is kept.
            if (!ObjectEquality.areEqual(savedBundle, Bundle.EMPTY)) {
                stateBundle.putBundle(key, savedBundle);
            }
        }
        this.restored = false;
        return stateBundle;
    }
}
