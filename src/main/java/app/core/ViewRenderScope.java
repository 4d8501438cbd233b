package app.core;

/**
 * A shape's position value; declares no methods.
 */
public interface ViewRenderScope {
}
