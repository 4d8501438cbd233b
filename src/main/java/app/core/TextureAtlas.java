/*
 * Declares nothing beyond the class itself: no state, no methods.
 */
package app.core;

public final class TextureAtlas {
}
