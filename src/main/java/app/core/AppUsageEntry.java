/*
 * An immutable pair of a package name and an int type.
 */
package app.core;

/**
 * One app in the usage data, with the type of its info.
 */
public final class AppUsageEntry {
    public final String packageName;
    public final int type;

    public AppUsageEntry(String packageName, int type) {
        this.packageName = packageName;
        this.type = type;
    }
}
