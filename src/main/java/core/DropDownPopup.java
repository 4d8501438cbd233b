/*
 * Factory for a popup's list: createPopup builds a new DropDownList on every call, and an override
 * may return a subclass such as HoverDropDownList.
 */
package core;

import android.content.Context;
import android.util.AttributeSet;

/**
 * A popup window that shows a drop-down list; subclasses choose the list it creates.
 */
public class DropDownPopup {
    public DropDownPopup(Context context, AttributeSet attributeSet, int defStyleAttr) {
    }

    public DropDownList createPopup(Context context, boolean hijackFocus) {
        return new DropDownList(context, hijackFocus);
    }
}
