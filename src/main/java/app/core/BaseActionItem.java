/*
 * Base of the action-list items. It keeps the context, the click config and the size in cells, and
 * its default click records the action.
 */
package app.core;

import android.content.Context;
import android.view.View;

/**
 * An item of an action list, spanX by spanY cells; its own click performs its action.
 */
public abstract class BaseActionItem {
    public final Context context;
    public final ClickConfig config;
    public final int spanX;
    public final int spanY;

    public BaseActionItem(Context context, ClickConfig config, int spanX, int spanY) {
        this.context = context;
        this.config = config;
        this.spanX = spanX;
        this.spanY = spanY;
    }

    public void onClick(ActionData actionData, ActionState state, View view) {
        // Overwrites whatever the previous click left, so the state always holds only the latest
        // action.
        state.performed = actionData;
    }
}
