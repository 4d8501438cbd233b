/*
 * Base for screen items that share a host, a scope controller and a coroutine scope taken from a
 * Spec. onAttach adds the item to the registry, makes its scope and registers it with the owner's
 * tracker; cancelScope cancels that scope and undoes both registrations. initialize pushes this
 * item's default value into the shared controller state when it is the host's top item, registers
 * it with the dispatcher and hands its items to the host. Equality and hashing depend only on
 * type.
 */
package app.core;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Rect;
import android.view.View;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.util.List;
import java.util.Objects;
import java.util.concurrent.CancellationException;

import kotlinx.coroutines.CoroutineScope;

public abstract class ScopedItem extends ItemBase implements ScopeListener {
    public final PermissionType type;
    public final ScopedItem parent;
    /**
     * The host and the controller are resolved through these lazy holders at each use rather than
     * stored.
     */
    public final LazyValue hostLazy;
    public final LazyValue controllerLazy;
    public final Context context;
    public final SharedPreferences preferences;
    public final Dispatcher dispatcher;
    public final Registry registry;
    public final Owner owner;
    public final SpecFactory factory;
    public final ItemCallback callback;
    public final CoroutineScope scopeFactory;
    public final boolean topLevel;
    public final boolean ready;
    /**
     * Stays null until onAttach creates it.
     */
    public ScopeHandle scope;
    public Object defaultValue;
    public List items;
    public boolean dirty;

    /**
     * This form always starts clean and takes its parent from the state mask.
     */
    public ScopedItem(Spec spec, PermissionType type, int[] additionalTypes, int state) {
        this(spec, type, additionalTypes, false, parentOf(spec, state));
    }

    public ScopedItem(Spec spec, PermissionType type, int[] additionalTypes, boolean dirty, ScopedItem parent) {
        // ItemBase keeps the additional types as its data: an item is none of its numbered types.
        super(0, additionalTypes);
        this.dirty = dirty;
        this.type = type;
        this.parent = parent;
        this.hostLazy = spec.hostLazy;
        this.controllerLazy = spec.controllerLazy;
        this.context = spec.context;
        this.preferences = spec.preferences;
        this.dispatcher = spec.dispatcher;
        this.registry = spec.registry;
        this.owner = spec.owner;
        this.factory = spec.factory;
        this.callback = spec.callback;
        this.scopeFactory = spec.scopeFactory;
        // items and defaultValue both start as the same shared DEFAULT object.
        this.items = EstimatesResultMeta.DEFAULT;
        // topLevel and ready are fixed at true here; subclasses can only change the answers by
        // overriding isTopLevel or isReady.
        this.topLevel = true;
        this.defaultValue = EstimatesResultMeta.DEFAULT;
        this.ready = true;
    }

    // Bit 0x10 of the mask takes the host's current top item as parent.
    private static ScopedItem parentOf(Spec spec, int state) {
        if ((state & 0x10) != 0) {
            // This resolves the host's lazy value during construction, so the host must already be
            // available.
            return ((SuspendCall) spec.hostLazy.getValue()).topItem;
        } else {
            return null;
        }
    }

    public boolean onFabDrag(FloatingActionButton fabView, float fabSlop) {
        return false;
    }

    @Override
    public final void onBind(Owner owner) {
    }

    public final SuspendCall getHost() {
        return (SuspendCall) this.hostLazy.getValue();
    }

    public final ScopeController getScopeController() {
        return (ScopeController) this.controllerLazy.getValue();
    }

    /**
     * Registration order is registry, scope, then tracker; cancelScope cancels the scope before
     * unregistering from the tracker and the registry.
     */
    public void onAttach() {
        ((ScopeRegistry) this.registry).add(this);
        this.scope = ScopeFactories.create(this.scopeFactory);
        ((DefaultOwner) this.owner).tracker.register(this);
    }

    @Override
    public void onDetach() {
    }

    @Override
    public final void onDestroyed() {
    }

    /**
     * Syncing state first means the controller already holds this item's value by the time the
     * dispatcher and the host see the item.
     */
    public void initialize() {
        this.syncState();
        this.dispatcher.register(this);
        this.getHost().updateItems(this.getItems(), true);
    }

    public final boolean isOwnedByCurrent() {
        SuspendCall host = this.getHost();
        return ObjectEquality.areEqual(host.topItem, this);
    }

    public final void syncState() {
        // The controller is cleared on every call, even when another item is on top and nothing
        // else changes.
        this.getScopeController().clear();
        if (this.isOwnedByCurrent()) {
            ScopeController controller = this.getScopeController();
            boolean isRoot = this instanceof ScopedRoot;
            ObservableValue state = controller.state;
            // A root pushes its value only once until a non-root takes over. Root syncs: state
            // becomes rootValue and rootApplied is set. Root again: no change. A child syncs:
            // activeItem is the child, rootApplied is reset and state becomes the child's default.
            // Root again: rootValue is restored.
            if (isRoot) {
                if (!controller.rootApplied) {
                    // The value is compared first so that state is only written when it actually
                    // differs.
                    if (!ObjectEquality.areEqual(state.getValue(), controller.rootValue)) {
                        state.setValue(controller.rootValue);
                    }
                    controller.rootApplied = true;
                    return;
                }
            } else {
                controller.activeItem = this;
                controller.rootApplied = false;
                if (!ObjectEquality.areEqual(state.getValue(), this.defaultValue)) {
                    state.setValue(this.defaultValue);
                }
            }
        }
    }

    public void cancelScope() {
        ScopeHandle scope = this.scope;
        if (scope == null) {
            scope = null;
        }
        // The message carries toString, for example "Scope of Ls(st=X) cancelled".
        CancellationException exception = new CancellationException("Scope of " + this + " cancelled");
        exception.initCause(null);
        ScopeUtils.cancel(scope, exception);
        ((DefaultOwner) this.owner).tracker.unregister(this);
        ((ScopeRegistry) this.registry).remove(this);
    }

    public boolean isTransitionAllowed() {
        ScopedItem parent = this.parent;
        // With a parent, a transition is allowed only while the host is a child of that parent;
        // without one, only while the host is at its root.
        return parent != null ? this.getHost().isChildOf(parent) : this.getHost().isRoot();
    }

    public LayoutSpec getLayoutSpec() {
        return null;
    }

    public boolean isReady() {
        return this.ready;
    }

    @Override
    public void onLayoutChanged(Layout layout, List list, List list2, List list3, List list4, boolean recycle) {
    }

    public boolean onItemMoved(int fromPosition, int toPosition) {
        return false;
    }

    public void onViewAttached(View view) {
    }

    public ItemSpec getSpec() {
        return null;
    }

    public List getItems() {
        return this.items;
    }

    public boolean isTopLevel() {
        return this.topLevel;
    }

    @Override
    public final String toString() {
        return "Ls(st=" + this.type + ")";
    }

    @Override
    public int hashCode() {
        // Hashing only the type stays consistent with equals.
        return Objects.hash(type);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ScopedItem)) {
            return false;
        }
        PermissionType otherType = ((ScopedItem) other).type;
        // Any two items with the same type are equal, even when they are different subclasses or
        // have different parents.
        return type == otherType;
    }

    @Override
    public void onSelected() {
    }

    public void onViewClicked(View view) {
        ((ClickCallback) this.callback).onClick(view);
    }

    public void resetDirty() {
        this.dirty = false;
    }

    // ItemBase's counts, labels, memory and bounds accessors belong to its other kinds, not to a
    // screen item.
    @Override
    public void reset() {
        throw new UnsupportedOperationException();
    }

    @Override
    public void resetState() {
        throw new UnsupportedOperationException();
    }

    @Override
    public int getCount() {
        throw new UnsupportedOperationException();
    }

    @Override
    public String getLabel() {
        throw new UnsupportedOperationException();
    }

    @Override
    public void putBoolean(Object target, long offset, boolean value) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void putByte(Object target, long offset, byte value) {
        throw new UnsupportedOperationException();
    }

    @Override
    public int getSize() {
        throw new UnsupportedOperationException();
    }

    @Override
    public Rect obtainRect(int param, Rect resultArea) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Rect computeBounds(ItemBase reference, Rect resultArea) {
        throw new UnsupportedOperationException();
    }

    @Override
    public double getDouble(long offset, Object target) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void putFloat(Object target, long offset, float value) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void putDouble(Object target, long offset, double value) {
        throw new UnsupportedOperationException();
    }

    @Override
    public float getFloat(long offset, Object target) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void accept(Entry entry) {
        throw new UnsupportedOperationException();
    }

    @Override
    public ItemRef resolveItem(ItemRef param, List param2) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean getBoolean(long offset, Object target) {
        throw new UnsupportedOperationException();
    }
}
