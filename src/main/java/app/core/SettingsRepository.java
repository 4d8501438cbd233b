/*
 * Two growing lists; SettingsLogger.logShown appends page keys, and nothing here removes them.
 */
package app.core;

import java.util.ArrayList;

/**
 * What the settings screen reports, in order: the page keys shown and the preference events.
 */
public final class SettingsRepository {
    public final ArrayList shownPages = new ArrayList();
    public final ArrayList events = new ArrayList();
}
