/*
 * Wraps one view. cancel stops whatever its ViewPropertyAnimator is running and leaves the
 * properties where they stopped.
 */
package app.core;

import android.view.View;

/**
 * A page view as it animates onto the screen.
 */
public final class AnimatedView {
    public final View view;

    public AnimatedView(View view) {
        this.view = view;
    }

    public final void cancel() {
        this.view.animate().cancel();
    }
}
