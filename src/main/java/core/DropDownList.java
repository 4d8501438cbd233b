/*
 * ListView subclass built from a context; DropDownPopup.createPopup builds a new one on each call.
 */
package core;

import android.content.Context;
import android.widget.ListView;

/**
 * The list a drop-down popup shows; hijackFocus when it takes focus from the popup's anchor.
 */
public class DropDownList extends ListView {
    public DropDownList(Context context, boolean hijackFocus) {
        super(context);
    }
}
