package core;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.PopupWindow;

/**
 * A popup window that shows a drop-down list; subclasses choose the list it creates.
 */
public class DropDownPopup {
    public final PopupWindow popup;

    public DropDownPopup(Context context, AttributeSet attributeSet, int defStyleAttr) {
        this.popup = new PopupWindow(context, attributeSet, defStyleAttr);
    }

    public DropDownList createPopup(Context context, boolean hijackFocus) {
        return new DropDownList(context, hijackFocus);
    }
}
