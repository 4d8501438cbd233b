package app.core;

/**
 * A point value; RectangleShape keeps it as a position too.
 */
public final class Offset implements ViewRenderScope {
}
