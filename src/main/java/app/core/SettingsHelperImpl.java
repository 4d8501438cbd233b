package app.core;

import android.content.SharedPreferences;

/**
 * The main settings page, with the repositories its pages work on; released with the screen's
 * model.
 */
public final class SettingsHelperImpl extends SettingsPageHelperImpl {
    public final Object iconRepository;
    public final Object widgetRepository;
    public final Object themeRepository;
    public final Object notificationRepository;
    public final Object appsRepository;
    public final SharedPreferences preferences;
    public final Object searchRepository;
    public final Object billingRepository;
    public boolean released;

    public SettingsHelperImpl(Object iconRepository, Object widgetRepository, Object themeRepository,
            Object notificationRepository, Object appsRepository, SharedPreferences preferences,
            Object searchRepository, Object billingRepository) {
        super(null);
        this.iconRepository = iconRepository;
        this.widgetRepository = widgetRepository;
        this.themeRepository = themeRepository;
        this.notificationRepository = notificationRepository;
        this.appsRepository = appsRepository;
        this.preferences = preferences;
        this.searchRepository = searchRepository;
        this.billingRepository = billingRepository;
    }

    public final void release() {
        this.released = true;
    }
}
