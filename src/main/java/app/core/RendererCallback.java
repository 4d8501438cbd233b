package app.core;

/**
 * Declares no methods; renderers only hold it.
 */
public interface RendererCallback {
}
