package app.core;

/**
 * How an accessor's content is rendered.
 */
public class RendererConfig {
}
