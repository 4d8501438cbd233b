/*
 * Abstract holder of an item view and a flags bitmask that the helpers test or change one bit at a
 * time; shadowedHolder and shadowingHolder link holders to each other and start null.
 */
package app.core;

import android.view.View;

/**
 * A list item's view and its flags, as RecyclerView keeps them for each child: 4 marks it invalid,
 * 16 not recyclable, 256 temporarily detached.
 */
public abstract class ItemHolder {
    public final View itemView;
    public int flags;
    public ItemHolder shadowedHolder;
    public ItemHolder shadowingHolder;

    public ItemHolder(View itemView) {
        this.itemView = itemView;
    }

    public final boolean isInvalid() {
        return (this.flags & 4) != 0;
    }

    public final boolean isTmpDetached() {
        return (this.flags & 256) != 0;
    }

    public final void clearAnimationState() {
        // Stops the view's running ViewPropertyAnimator, leaving its properties where the
        // animation stopped.
        this.itemView.animate().cancel();
    }

    public final void setIsRecyclable(boolean recyclable) {
        if (recyclable) {
            // Clears only bit 16: flags 20 (16 plus 4) becomes 4, still invalid but now
            // recyclable.
            this.flags &= ~16;
        } else {
            this.flags |= 16;
        }
    }
}
