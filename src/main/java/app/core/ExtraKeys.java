/*
 * Holds two shared ExtraKey constants, built once from fixed strings.
 */
package app.core;

public abstract class ExtraKeys {
    public static final ExtraKey primaryKey = ExtraKey.of("ef");
    public static final ExtraKey secondaryKey = ExtraKey.of("ty", "v");
}
