/*
 * Keeps each recycled holder at most once, in one list.
 */
package app.core;

import java.util.ArrayList;

/**
 * RecyclerView's recycler: the holders kept for reuse.
 */
public final class ViewRecycler {
    public final ArrayList recycled = new ArrayList();

    // No holder is scrapped here, so there is none to take back.
    public final void unscrapView(ItemHolder holder) {
    }

    /**
     * A holder already in recycled is skipped, so recycling it twice leaves one entry; contains
     * compares with equals.
     */
    public final void recycleViewHolder(ItemHolder holder) {
        if (!this.recycled.contains(holder)) {
            this.recycled.add(holder);
        }
    }
}
