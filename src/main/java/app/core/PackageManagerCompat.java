/*
 * A thin wrapper over the platform PackageManager that passes package-info lookups through
 * unchanged; PackageInfoHelper builds it from a context.
 */
package app.core;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

public final class PackageManagerCompat {
    public final PackageManager packageManager;

    public PackageManagerCompat(PackageManager packageManager) {
        this.packageManager = packageManager;
    }

    /**
     * Throws NameNotFoundException straight through when the named package is not installed, as
     * the platform call does.
     */
    public PackageInfo getPackageInfo(String packageName, int flags) throws PackageManager.NameNotFoundException {
        return this.packageManager.getPackageInfo(packageName, flags);
    }
}
