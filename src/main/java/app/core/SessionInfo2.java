/*
 * Immutable session record; nothing checks start or duration, so a session simply ends at start
 * plus duration.
 */
package app.core;

/**
 * One session of use of an app: when it began and how long it lasted, in milliseconds.
 */
public final class SessionInfo2 {
    public final String packageName;
    public final long start;
    public final long duration;

    public SessionInfo2(String packageName, long start, long duration) {
        this.packageName = packageName;
        this.start = start;
        this.duration = duration;
    }
}
