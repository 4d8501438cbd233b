/*
 * Runs, on each call, the function selected by its kind, applied to the stored argument. Kind 7
 * fetches or creates the saved-state handles object in the store of the owner that was passed in.
 * Every other kind throws, so the argument's type only matters for kind 7.
 */
package app.core;

import java.util.Map;

import kotlin.jvm.functions.Function0;

/**
 * A no-argument function chosen by kind on its argument.
 */
public final class ObserverArgs implements Function0 {
    /**
     * Fixed at construction; 7 is the only kind with a body.
     */
    public final int kind;
    public final Object arg;

    public ObserverArgs(int kind, Object arg) {
        this.kind = kind;
        // Must be a ViewModelStoreOwner when kind is 7, or the cast throws.
        this.arg = arg;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 7:
                // The saved-state handles in the owner's store, made on first use.
                Map store = ((ViewModelStoreOwner) arg).getViewModelStore();
                // Locking the store makes the lookup and the insert one step, so two threads
                // cannot create two handle objects.
                synchronized (store) {
                    Object handles = store.get("androidx.lifecycle.internal.SavedStateHandlesVM");
                    // The first call creates and stores the object, and later calls return that
                    // same one.
                    if (handles == null) {
                        handles = new SavedStateHandlesVM();
                        store.put("androidx.lifecycle.internal.SavedStateHandlesVM", handles);
                    }
                    return handles;
                }
            default:
                throw new IllegalStateException("No function of kind " + kind);
        }
    }
}
