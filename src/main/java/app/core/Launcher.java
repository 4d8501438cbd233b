/*
 * Sheet that keeps the application context to load drawables and appends dismiss buttons, as text
 * and action pairs, to the inherited items list.
 */
package app.core;

import android.content.Context;
import android.graphics.drawable.Drawable;

import kotlin.Pair;

/**
 * The sheet that offers to make this app the default launcher.
 */
public final class Launcher extends Sheet {
    public final Context appContext;

    public Launcher(Context appContext) {
        super(appContext);
        this.appContext = appContext;
    }

    public final Drawable iconFor(int drawableRes) {
        // An unknown id throws Resources.NotFoundException.
        return this.appContext.getDrawable(drawableRes);
    }

    public final void addDismissButton(CharSequence text, Object action) {
        this.items.add(new Pair(text, action));
    }
}
