/*
 * Wraps the LauncherDatabase connection in one final field, fixed when the handle is made.
 */
package app.core;

/**
 * The queries' side of LauncherDatabase, holding the connection they run on.
 */
public final class DatabaseHandle {
    public final LauncherDatabase connection;

    public DatabaseHandle(LauncherDatabase connection) {
        this.connection = connection;
    }
}
