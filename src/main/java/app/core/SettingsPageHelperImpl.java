/*
 * The base of every settings page: subclasses such as SettingsHelperImpl pass their key up and may
 * override createView, which by default installs an empty vertical layout.
 */
package app.core;

import android.widget.LinearLayout;

import dralalio.launcher.settings.SettingsActivity;

/**
 * One settings page: its key, null for the main page, and the view that shows it.
 */
public class SettingsPageHelperImpl {
    public final String key;

    public SettingsPageHelperImpl(String key) {
        this.key = key;
    }

    public final String getKey() {
        return this.key;
    }

    /**
     * The page's view becomes the activity's content; the caller animates it in.
     */
    public AnimatedView createView(SettingsActivity activity, SettingsModuleState state) {
        LinearLayout page = new LinearLayout(activity);
        page.setOrientation(LinearLayout.VERTICAL);
        // Setting the content replaces whatever page the activity showed before.
        activity.setContentView(page);
        return new AnimatedView(page);
    }
}
