package app.core;

/**
 * Marker type that adds no members to SuspendFunction.
 */
public interface LauncherMarker extends SuspendFunction {
}
