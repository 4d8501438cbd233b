/*
 * Pairs a context with the holder whose log the client writes through, and its static helper
 * creates that log lazily under the tag InstallReferrer.
 */
package app.core;

import android.content.Context;

/**
 * The install-referrer client: its context and the holder of its log.
 */
public final class ReferrerClient {
    public final Context delegate;
    public final HolderRef holder;

    public ReferrerClient(Context delegate, HolderRef holder) {
        this.delegate = delegate;
        this.holder = holder;
    }

    // Runs before each log line, so the holder's log is there to write it.
    public static void logPackageManagerMissing(HolderRef holder) {
        // Creates the log only while the holder has none, so repeated calls keep reusing one
        // ReferrerLog.
        if (holder.log == null) {
            holder.log = new ReferrerLog("InstallReferrer");
        }
    }
}
