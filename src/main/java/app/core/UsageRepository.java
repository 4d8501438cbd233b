/*
 * Finds the session that covers a timestamp and resolves app labels through PackageManager.
 */
package app.core;

import android.content.pm.PackageManager;

import java.util.List;

/**
 * The sessions of app use, in the order they began, and the apps' labels.
 */
public final class UsageRepository {
    public final PackageManager packageManager;
    public final List sessions;

    public UsageRepository(PackageManager packageManager, List sessions) {
        this.packageManager = packageManager;
        this.sessions = sessions;
    }

    /**
     * The session in use at the timestamp: the last one that began at or before it, or null. The
     * last two arguments are the Kotlin form's placeholder and default mask.
     */
    public static SessionInfo2 getSessionInfoWithDefaults(UsageRepository repository, long timestamp, int unused, int mask) {
        SessionInfo2 found = null;
        // The scan never stops early; it keeps overwriting found, so the last qualifying session
        // in list order wins. For example, starts of 10, 20 and 30 with timestamp 25 give the
        // session that starts at 20, and timestamp 5 gives null.
        for (Object item : repository.sessions) {
            SessionInfo2 session = (SessionInfo2) item;
            if (session.start <= timestamp) {
                found = session;
            }
        }
        return found;
    }

    // An app that is no longer installed is shown by its package name.
    public CharSequence getAppLabel(AppUsageEntry entry) {
        try {
            // Flag 0 asks for no extra application info.
            return packageManager.getApplicationLabel(packageManager.getApplicationInfo(entry.packageName, 0));
        } catch (PackageManager.NameNotFoundException e) {
            return entry.packageName;
        }
    }
}
