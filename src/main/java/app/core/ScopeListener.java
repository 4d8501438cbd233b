/*
 * Five callbacks an item receives: binding to an owner, layout changes with four lists, selection,
 * detach and destruction.
 */
package app.core;

import java.util.List;

/**
 * The events that an item's owner and dispatcher send to it.
 */
public interface ScopeListener {
    void onBind(Owner owner);

    void onDetach();

    void onDestroyed();

    void onLayoutChanged(Layout layout, List list, List list2, List list3, List list4, boolean recycle);

    void onSelected();
}
