/*
 * An ItemCallback that also receives plain view clicks.
 */
package app.core;

import android.view.View;

public interface ClickCallback extends ItemCallback {
    void onClick(View view);
}
