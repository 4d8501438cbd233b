/*
 * Drop-down popup whose list reports hover enter and exit back to this popup, which forwards each
 * event to an optional delegate listener. A static block looks up PopupWindow's non-public
 * setTouchModal method by reflection once per class load, and only on API levels up to P.
 */
package core;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.PopupWindow;

import java.lang.reflect.Method;

public final class HoverMenuPopup extends DropDownPopup implements MenuHoverListener {

    public static final Method setTouchModalMethod;
    public MenuHoverListener delegate;

    static {
        Method method;
        try {
            // Stays null above API P or when the method cannot be found, so any caller must check
            // for null before invoking it.
            method = Build.VERSION.SDK_INT <= Build.VERSION_CODES.P ? PopupWindow.class.getDeclaredMethod("setTouchModal", Boolean.TYPE) : null;
        } catch (NoSuchMethodException unused) {
            method = null;
        }
        setTouchModalMethod = method;
    }

    public HoverMenuPopup(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
    }

    @Override
    public final DropDownList createPopup(Context context, boolean hijackFocus) {
        HoverDropDownList list = new HoverDropDownList(context, hijackFocus);
        list.setHoverListener(this);
        return list;
    }

    @Override
    public final void onHoverEnter(MenuModel menu, MenuEntry item) {
        // Reading the field once keeps the null check and the call on the same listener even if
        // the delegate is reassigned meanwhile.
        MenuHoverListener listener = this.delegate;
        if (listener != null) {
            listener.onHoverEnter(menu, item);
        }
    }

    @Override
    public final void onHoverExit(MenuModel menu, MenuEntry item) {
        MenuHoverListener listener = this.delegate;
        if (listener != null) {
            listener.onHoverExit(menu, item);
        }
    }
}
