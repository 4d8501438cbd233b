/*
 * Base for item animators: subclasses supply the add animation, pending runs, ending and the
 * running check. The static tryEndAnimation resets a holder's animation state. removeViewIfHidden
 * takes a finished item holder and works through the RecyclerView held as holder's host: it
 * removes and recycles the view when that view is a hidden child or is no longer attached. holder
 * must be set for any removal, and the attach store's state field guards against re-entry.
 */
package app.core;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Objects;

public abstract class BaseItemAnimator {
    public ArrayList pendingViews;
    public EmojiHolder holder;
    public long duration;
    public long startTime;
    public long stopTime;
    public long delay;

    /**
     * Clears animation state only for a valid holder with flag bit 4 clear; flags of 4, or an
     * invalid holder, leave it untouched.
     */
    public static void tryEndAnimation(ItemHolder itemHolder) {
        int flags = itemHolder.flags;
        if (!itemHolder.isInvalid() && (flags & 4) == 0) {
            itemHolder.clearAnimationState();
        }
    }

    public abstract void animateAdd(ItemHolder itemHolder);

    /**
     * Every holder passing through here becomes recyclable and loses its shadowingHolder link.
     * Removal itself is skipped when flag bit 16 is set.
     */
    public final void removeViewIfHidden(ItemHolder itemHolder) {
        EmojiHolder emojiHolder = this.holder;
        if (emojiHolder != null) {
            boolean removed = true;
            itemHolder.setIsRecyclable(true);
            // shadowedHolder is dropped only when shadowingHolder is already null.
            if (itemHolder.shadowedHolder != null && itemHolder.shadowingHolder == null) {
                itemHolder.shadowedHolder = null;
            }
            itemHolder.shadowingHolder = null;
            if ((itemHolder.flags & 16) == 0) {
                RecyclerView recyclerView = (RecyclerView) emojiHolder.host;
                // Layout requests are held off until the matching stopInterceptRequestLayout
                // below, which runs on every path that does not throw.
                recyclerView.startInterceptRequestLayout();
                AttachStore attachStore = recyclerView.mChildHelper;
                HiddenChildBridge hiddenChildBridge = (HiddenChildBridge) attachStore.bridge;
                HoverDelegate hoverDelegate = (HoverDelegate) attachStore.delegate;
                int state = attachStore.state;
                View view = itemHolder.itemView;
                // State 1 is accepted only for the view stored in attachStore.hiddenView, and then
                // nothing is removed. State 2 means this method was re-entered, so it throws. Any
                // other value proceeds to removal.
                if (state != 1) {
                    if (state == 2) {
                        throw new IllegalStateException("Cannot call removeViewIfHidden within removeViewIfHidden");
                    }
                    // Removes the view only if it is not attached or is still marked hidden
                    removal: {
                        try {
                            // State 2 marks the removal as running, and the finally block restores
                            // 0 even if a lookup or removal throws.
                            attachStore.state = 2;
                            int indexOfChild = ((RecyclerView) hoverDelegate.target).indexOfChild(view);
                            // A view that is not a child is only unhidden, yet it still counts as
                            // removed, so its holder is recycled below.
                            if (indexOfChild == -1) {
                                attachStore.unhideView(view);
                                break removal;
                            }
                            if (hiddenChildBridge.isHidden(indexOfChild)) {
                                hiddenChildBridge.remove(indexOfChild);
                                attachStore.unhideView(view);
                                hoverDelegate.removeViewAt(indexOfChild);
                                break removal;
                            }
                        } finally {
                            attachStore.state = 0;
                        }
                        // Reached only when the view is a visible child: it stays in place and
                        // removed becomes false.
                        removed = false;
                    }
                } else {
                    if ((View) attachStore.hiddenView != view) {
                        throw new IllegalStateException("Cannot call removeViewIfHidden within removeView(At) for a different view");
                    }
                    removed = false;
                }
                if (removed) {
                    ItemHolder removedHolder = RecyclerView.getChildViewHolderInt(view);
                    ViewRecycler viewRecycler = recyclerView.mRecycler;
                    viewRecycler.unscrapView(removedHolder);
                    viewRecycler.recycleViewHolder(removedHolder);
                    if (RecyclerView.sVerboseLoggingEnabled) {
                        Objects.toString(view);
                        recyclerView.toString();
                    }
                }
                recyclerView.stopInterceptRequestLayout(!removed);
                // A view left in place but temporarily detached is taken off as a detached view.
                if (!removed && itemHolder.isTmpDetached()) {
                    recyclerView.removeDetachedView(view, false);
                }
            }
        }
    }

    public abstract void runPendingAnimations();

    public final void clearPendingViews() {
        ArrayList views = this.pendingViews;
        if (views.size() > 0) {
            views.get(0).getClass();
            throw new ClassCastException();
        }
        views.clear();
    }

    public abstract void endAnimations();

    public abstract boolean isRunning();
}
