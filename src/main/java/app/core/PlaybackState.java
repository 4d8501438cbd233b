/*
 * An interface with no methods declared in it.
 */
package app.core;

public interface PlaybackState {
}
