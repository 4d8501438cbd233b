/*
 * Wraps a context's package manager in a PackageManagerCompat, so that callers query package info
 * through that one small type.
 */
package app.core;

import android.content.Context;
import android.content.pm.PackageManager;

public final class PackageInfoHelper {
    // null when the context has no package manager.
    public static PackageManagerCompat getPackageManager(Context context) {
        PackageManager packageManager = context.getPackageManager();
        return packageManager == null ? null : new PackageManagerCompat(packageManager);
    }
}
