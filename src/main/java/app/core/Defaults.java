/*
 * Shared single instances, created when this class first loads.
 */
package app.core;

public final class Defaults {
    public static final SubtitleOutput subtitleOutput = new SubtitleOutput();
    public static final DefaultValue value = new DefaultValue();
}
