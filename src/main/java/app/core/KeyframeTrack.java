/*
 * Declares no fields or methods; its instances are stateless.
 */
package app.core;

public final class KeyframeTrack {
}
