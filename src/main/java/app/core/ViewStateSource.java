/*
 * Read-only view of an item's view state: it only declares getters and isTrivial, with no
 * implementation here.
 */
package app.core;

import java.util.List;

/**
 * What an item exposes of its view state: its layout, callback, holder, anchor and list.
 */
public interface ViewStateSource {
    LayoutInfo getLayout();

    ItemCallback getCallback();

    HolderRef getHolder();

    List getList();

    boolean isTrivial();

    AnchorHolder getAnchor();
}
