/*
 * Abstract item whose int type tags what the shared data field holds. Its concrete accessors cast
 * data to fit: ItemHost for layout, context, holder, anchor, store and tracker lookups, List for
 * the list and emptiness checks, and VisibilityState for the visibility test. Subclasses supply
 * the typed put and get methods, bounds, size and counting. Calling an accessor while data holds
 * another class fails with ClassCastException at the cast.
 */
package app.core;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import java.util.Arrays;
import java.util.List;

public abstract class ItemBase implements ViewStateSource, ContextSource {
    public final int type;
    public Object data;

    public ItemBase() {
        // The no-argument form tags the item as type 2 and gives it a fresh ItemStore as data.
        type = 2;
        data = new ItemStore();
    }

    public ItemBase(int type) {
        // Data stays null here until the public field is assigned.
        this.type = type;
    }

    public ItemBase(ItemHost owner) {
        // Type 7 wraps a host, which Checks.verify receives before it is stored.
        type = 7;
        Checks.verify(owner);
        data = owner;
    }

    public ItemBase(int type, Object data) {
        this.type = type;
        this.data = data;
    }

    public abstract void reset();

    public abstract void resetState();

    public abstract int getCount();

    @Override
    public LayoutInfo getLayout() {
        return ((ItemHost) (data)).layout;
    }

    @Override
    public ItemCallback getCallback() {
        return ((ItemHost) (data)).callback;
    }

    public abstract String getLabel();

    public abstract void putBoolean(Object target, long offset, boolean value);

    public abstract void putByte(Object target, long offset, byte value);

    public abstract int getSize();

    public abstract Rect obtainRect(int param, Rect resultArea);

    public abstract Rect computeBounds(ItemBase reference, Rect resultArea);

    public abstract double getDouble(long offset, Object target);

    @Override
    public Context getContext() {
        return ((ItemHost) (data)).context;
    }

    @Override
    public HolderRef getHolder() {
        HolderRef holderRef = ((ItemHost) (data)).holder;
        // The holder and anchor pass through requireSet, while store and tracker use
        // requirePresent instead.
        ItemHost.requireSet(holderRef);
        return holderRef;
    }

    @Override
    public List getList() {
        return (List) data;
    }

    public ListenerRef passThrough(ListenerRef listenerRef) {
        return listenerRef;
    }

    public abstract void putFloat(Object target, long offset, float value);

    public abstract void putDouble(Object target, long offset, double value);

    public void invalidateAll() {
        AnchorHolder anchorHolder = ((ItemHost) (data)).anchor;
        // The anchor gets the same requireSet check as getAnchor before the call is forwarded.
        ItemHost.requireSet(anchorHolder);
        anchorHolder.invalidateAll();
    }

    public abstract float getFloat(long offset, Object target);

    public abstract void accept(Entry entry);

    public abstract ItemRef resolveItem(ItemRef param, List param2);

    @Override
    public boolean isTrivial() {
        List list = (List) data;

        // This is true for an empty list, or for a single element whose isBlank is true. Since &&
        // binds tighter than ||, the size and blank checks pair up.
        return list.isEmpty()
                || list.size() == 1
                && ((ItemVisitor) list.get(0)).isBlank();
    }

    public boolean isVisibilityCompatible() {
        VisibilityState state = (VisibilityState) data;
        View view = state.component.view;
        // Codes: 0 means no view, 2 visible, 3 gone, 4 invisible or fully transparent.
        int visibility;

        if (view != null) {
            float alpha = view.getAlpha();

            // a fully transparent but visible view counts as invisible
            if (alpha != 0 || view.getVisibility() != View.VISIBLE) {
                int vis = view.getVisibility();
                if (vis != View.VISIBLE) {
                    if (vis == View.INVISIBLE) {
                        visibility = 4;
                    } else if (vis == View.GONE) {
                        visibility = 3;
                    } else {
                        // Any value besides VISIBLE, INVISIBLE or GONE is rejected.
                        throw new IllegalArgumentException(TextFormatter.concat("Unknown visibility ", vis));
                    }
                } else {
                    visibility = 2;
                }
            } else {
                visibility = 4;
            }
        } else {
            visibility = 0;
        }

        int mask = state.state;
        // The result is compatible when the codes match or neither side is 2. For example, a gone
        // view (3) against mask 4 passes, but a visible view (2) against mask 4 fails, as does no
        // view (0) against mask 2.
        return visibility == mask
                || !(visibility == 2 || mask == 2);
    }

    public abstract boolean getBoolean(long offset, Object target);

    @Override
    public String toString() {
        // Only type 1 prints its list, as values=[...], giving an empty string for an empty list.
        // Other types fall back to Object.toString.
        switch (type) {
            case 1: {
                StringBuilder sb = new StringBuilder();
                List list = (List) data;
                if (!list.isEmpty()) {
                    sb.append("values=");
                    sb.append(Arrays.toString(list.toArray()));
                }
                return sb.toString();
            }
            default: {
                return super.toString();
            }
        }
    }

    public StoreHandle getStore() {
        StoreHandle store = ((ItemHost) (data)).store;
        ItemHost.requirePresent(store);
        return store;
    }

    @Override
    public AnchorHolder getAnchor() {
        AnchorHolder anchorHolder = ((ItemHost) (data)).anchor;
        ItemHost.requireSet(anchorHolder);
        return anchorHolder;
    }

    public TrackerHolder getTracker() {
        TrackerHolder trackerHolder = ((ItemHost) (data)).tracker;
        ItemHost.requirePresent(trackerHolder);
        return trackerHolder;
    }
}
