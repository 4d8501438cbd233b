/*
 * Wraps the RenderConfig it was built with, and that reference never changes.
 */
package app.core;

public final class RendererSource {
    public final RenderConfig config;

    public RendererSource(RenderConfig config) {
        this.config = config;
    }
}
