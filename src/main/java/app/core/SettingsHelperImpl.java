/*
 * The main page passes a null key up, so it inherits createView unchanged; release only raises the
 * public released flag.
 */
package app.core;

import android.content.SharedPreferences;

/**
 * The main settings page; released with the screen's model. Nothing reads the repositories it is
 * made from, so it keeps none of them.
 */
public final class SettingsHelperImpl extends SettingsPageHelperImpl {
    /**
     * Stays false until release; no call here ever lowers it again.
     */
    public boolean released;

    public SettingsHelperImpl(Object iconRepository, Object widgetRepository, Object themeRepository,
            Object notificationRepository, Object appsRepository, SharedPreferences preferences,
            Object searchRepository, Object billingRepository) {
        super(null);
    }

    public final void release() {
        this.released = true;
    }
}
