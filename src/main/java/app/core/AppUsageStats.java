package app.core;

import android.app.usage.UsageStats;

public final class AppUsageStats {
    public final UsageStats usageStats;

    public AppUsageStats(UsageStats usageStats) {
        this.usageStats = usageStats;
    }
}
