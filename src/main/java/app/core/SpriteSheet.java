/*
 * A final, empty class; it has neither state nor behaviour.
 */
package app.core;

public final class SpriteSheet {
}
