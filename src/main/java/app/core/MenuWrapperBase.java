/*
 * Abstract base whose two untyped slots, primary and secondary, are reused by each subclass for a
 * different kind of state, so every method casts them to the types it expects. The span math
 * (spanOffset, countSpans) replays the subclass's getItemSize over all earlier positions to place
 * an item in a grid row. wrapMenuItem caches one wrapper per support item in a map kept in
 * secondary. registerReceiver and cleanup manage a DelegateReceiver in primary that is registered
 * on the CompatDelegate's context. asFlow streams either the collection in secondary or items from
 * a producer.
 */
package app.core;

import android.content.Context;
import android.content.IntentFilter;
import android.util.SparseIntArray;
import android.view.MenuItem;

import java.util.Collection;

/**
 * Shared base whose two untyped slots hold different state depending on the subclass:
 * span size caches, a context and menu item cache, a receiver and its host, or cached items.
 */
public abstract class MenuWrapperBase {

    /**
     * Holds a span cache, a Context, a DelegateReceiver or other state; which one depends on the
     * constructor and subclass used.
     */
    public Object primary;

    /**
     * Holds a span cache, the wrapper map, the CompatDelegate host or a collection of items,
     * matching how primary is used.
     */
    public Object secondary;

    /**
     * Grid form: both slots start as SparseIntArray caches, but clearCache empties only primary.
     */
    public MenuWrapperBase() {
        this.primary = new SparseIntArray();
        this.secondary = new SparseIntArray();
    }

    /**
     * Receiver-host form: primary stays null until registerReceiver creates the receiver.
     */
    public MenuWrapperBase(CompatDelegate unwrapped) {
        this.secondary = unwrapped;
    }

    /**
     * Whatever is passed becomes primary; wrapMenuItem needs a Context here, and secondary stays
     * null until the wrapper map is created.
     */
    public MenuWrapperBase(Object unwrapped) {
        this.primary = unwrapped;
    }

    public abstract IntentFilter createReceiverFilter();

    /**
     * Each CompatMenuItem gets one wrapper, created on first request and reused from the map
     * afterwards; any other MenuItem is returned unchanged.
     */
    public MenuItem wrapMenuItem(MenuItem item) {
        if (item instanceof CompatMenuItem) {
            CompatMenuItem supportItem = (CompatMenuItem) item;
            if (this.secondary == null) {
                this.secondary = new CompactMap(0);
            }
            MenuItem menuItem = (MenuItem) ((CompactMap) this.secondary).get(supportItem);
            if (menuItem == null) {
                menuItem = new MenuItemWrapper((Context) this.primary, supportItem);
                ((CompactMap) this.secondary).put(supportItem, menuItem);
            }
            return menuItem;
        }
        return item;
    }

    public abstract ItemFlow createItemFlow();

    /**
     * Synchronized so the read of secondary and the choice of source happen under the instance
     * lock.
     */
    public synchronized ItemFlow asFlow() {
        Collection collection = (Collection) this.secondary;
        if (collection != null) {
            return new SourceFlow(1, collection);
        }
        // With no collection stored, the flow instead draws from a producer that refers back to
        // this object.
        ItemFlowProducer producer = new ItemFlowProducer(this, null);
        return new SourceFlow(producer);
    }

    public abstract int getItemSize(int position);

    public abstract int getCount();

    /**
     * Exceptions from unregistering, such as for a receiver the context does not hold, are
     * swallowed, and the slot is cleared either way.
     */
    public void cleanup() {
        DelegateReceiver receiver = (DelegateReceiver) this.primary;
        if (receiver != null) {
            try {
                ((CompatDelegate) this.secondary).context.unregisterReceiver(receiver);
            } catch (IllegalArgumentException e) {}
            this.primary = null;
        }
    }

    public abstract void rebuild();

    public void clearCache() {
        ((SparseIntArray) this.primary).clear();
    }

    // Position of the item inside its row, or 0 when it does not fit after the previous items.
    public int spanOffset(int position, int spanCount) {
        int itemSize = getItemSize(position);
        // An item as wide as the whole row always starts at offset 0.
        if (itemSize == spanCount) {
            return 0;
        }
        int span = 0;
        for (int i = 0; i < position; i++) {
            int size = getItemSize(i);
            span += size;
            if (span == spanCount) {
                span = 0;
            } else if (span > spanCount) {
                // Overflow means the previous item wrapped to a new row, so the row now holds only
                // that item; for sizes 3, 2, 1 with spanCount 4, position 2 gets offset 2.
                span = size;
            }
        }
        return (span + itemSize > spanCount) ? 0 : span;
    }

    // Number of the row the item at the given index lands in.
    public int countSpans(int position, int spanCount) {
        int itemSize = getItemSize(position);
        int span = 0;
        int total = 0;
        for (int i = 0; i < position; i++) {
            int size = getItemSize(i);
            span += size;
            if (span == spanCount) {
                total++;
                span = 0;
            } else if (span > spanCount) {
                total++;
                span = size;
            }
        }
        // Example: spanCount 4 and sizes 2, 3 give span 2 before position 1; 2 + 3 > 4, so the
        // item wraps and lands in row 1.
        return (span + itemSize > spanCount) ? total + 1 : total;
    }

    public void registerReceiver() {
        // Removes any earlier registration before registering again, so the receiver is never
        // registered twice.
        cleanup();
        IntentFilter filter = createReceiverFilter();
        // With no actions in the filter, nothing is registered and primary stays null after
        // cleanup.
        if (filter.countActions() == 0) {
            return;
        }
        if (this.primary == null) {
            this.primary = new DelegateReceiver(1, this);
        }
        ((CompatDelegate) this.secondary).context.registerReceiver((DelegateReceiver) this.primary, filter);
    }
}
