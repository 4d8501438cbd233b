/*
 * Pairs the platform's UsageStats with the app's entry. Because it is a ClickEvent, a row can be
 * handed to ClickListener.onClick or to a ClickAction.
 */
package app.core;

import android.app.usage.UsageStats;

/**
 * An app's usage row on the insights screen: the platform's stats and the app's entry.
 */
public final class AppUsageStats implements ClickEvent {
    public final UsageStats usageStats;
    public final AppUsageEntry info;

    public AppUsageStats(UsageStats usageStats, AppUsageEntry info) {
        this.usageStats = usageStats;
        this.info = info;
    }
}
