/*
 * An immutable bundle of seven repositories and the preferences that the settings pages are built
 * from. The constructor takes them in the same order as SettingsHelperImpl's constructor, so a
 * module can be passed to it field by field. Only preferences has a concrete type; the rest are
 * plain Object references, so code that needs their own methods must cast them.
 */
package app.core;

import android.content.SharedPreferences;

/**
 * The repositories the settings screen's pages read and change.
 */
public final class SettingsModule {
    public final Object iconRepository;
    public final Object widgetRepository;
    public final Object themeRepository;
    public final Object notificationRepository;
    public final Object appsRepository;
    public final SharedPreferences preferences;
    public final Object searchRepository;
    public final Object billingRepository;

    public SettingsModule(Object iconRepository, Object widgetRepository, Object themeRepository,
            Object notificationRepository, Object appsRepository, SharedPreferences preferences,
            Object searchRepository, Object billingRepository) {
        this.iconRepository = iconRepository;
        this.widgetRepository = widgetRepository;
        this.themeRepository = themeRepository;
        this.notificationRepository = notificationRepository;
        this.appsRepository = appsRepository;
        this.preferences = preferences;
        this.searchRepository = searchRepository;
        this.billingRepository = billingRepository;
    }
}
