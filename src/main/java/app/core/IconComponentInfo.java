/*
 * Immutable pair of package and class names identifying a chosen icon, both fixed in the
 * constructor.
 */
package app.core;

/**
 * An icon picked from an icon pack: the pack's package and, where it names one, the icon's class.
 */
public final class IconComponentInfo {
    public final String packageName;
    public final String className;

    public IconComponentInfo(String packageName, String className) {
        this.packageName = packageName;
        this.className = className;
    }
}
