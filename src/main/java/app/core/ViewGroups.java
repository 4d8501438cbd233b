/*
 * Returns the child view at an index of a view group, through one static call.
 */
package app.core;

import android.view.View;
import android.view.ViewGroup;

public final class ViewGroups {
    public static View childAt(ViewGroup group, int index) {
        return group.getChildAt(index);
    }
}
