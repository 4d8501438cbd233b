/*
 * Holds the outcome of one location request as three immutable values that are set only by the
 * constructor.
 */
package app.core;

/**
 * The outcome of a location request: the location, or failure with its exception (none when the
 * request was cancelled).
 */
public final class LocationResult {
    public final boolean success;
    /**
     * Typed as Object, so callers must cast it to the location type they expect.
     */
    public final Object location;
    /**
     * May be null even when success is false.
     */
    public final Exception exception;

    public LocationResult(boolean success, Object location, Exception exception) {
        this.success = success;
        this.location = location;
        this.exception = exception;
    }

    public boolean isSuccess() {
        return this.success;
    }

    public Exception getException() {
        return this.exception;
    }

    public Object getLocation() {
        return this.location;
    }
}
