/*
 * Declares nothing; its instances hold no state.
 */
package app.core;

public final class ImageDecoder {
}
