package app.core;

import java.util.ArrayList;

/**
 * RecyclerView's recycler: holders scrapped during a layout, and holders kept for reuse.
 */
public final class ViewRecycler {
    public final ArrayList scrap = new ArrayList();
    public final ArrayList recycled = new ArrayList();

    public final void unscrapView(ItemHolder holder) {
        this.scrap.remove(holder);
    }

    public final void recycleViewHolder(ItemHolder holder) {
        if (!this.recycled.contains(holder)) {
            this.recycled.add(holder);
        }
    }
}
