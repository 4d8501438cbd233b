/*
 * Holds one SessionInfo2, fixed at construction, and adds no behaviour.
 */
package app.core;

/**
 * The session that a usage survey asks about.
 */
public final class UsageSessionSource {
    public final SessionInfo2 stats;

    public UsageSessionSource(SessionInfo2 stats) {
        this.stats = stats;
    }
}
