package app.core;

/**
 * Declares no fields or methods; renderers only hold it.
 */
public final class RendererConfiguration {
}
