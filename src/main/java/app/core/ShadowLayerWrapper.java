/*
 * LayerBase subclass whose constructor only passes its source to the superclass.
 */
package app.core;

public final class ShadowLayerWrapper extends LayerBase {

    public ShadowLayerWrapper(LayerSource shadowSource) {
        super(shadowSource);
    }
}
