/*
 * A narrow view of an activity that exposes just the permission-rationale check and the typed
 * system-service lookup.
 */
package app.core;

/**
 * What the wrappers call on an activity; any Activity already has both methods.
 */
public interface PermissionHost {
    boolean shouldShowRequestPermissionRationale(String permission);

    <T> T getSystemService(Class<T> serviceClass);
}
