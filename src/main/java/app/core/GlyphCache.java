/*
 * Declares no members, so every instance is identical and stateless.
 */
package app.core;

public final class GlyphCache {
}
