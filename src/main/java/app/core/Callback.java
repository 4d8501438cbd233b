/*
 * Receives a location result, and onLocation returns an untyped value.
 */
package app.core;

public interface Callback {
    Object onLocation(LocationResult result);
}
