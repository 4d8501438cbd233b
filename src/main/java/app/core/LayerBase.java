/*
 * Non-final base keeping one LayerSource, fixed at construction, for subclasses.
 */
package app.core;

/**
 * A layer drawn from its source.
 */
public class LayerBase {
    public final LayerSource source;

    public LayerBase(LayerSource source) {
        this.source = source;
    }
}
