/*
 * Holds an animation composition's layers in a sparse array keyed by long id.
 */
package app.core;

import android.util.LongSparseArray;

/**
 * An animation composition: its layers by id, which a layer's parentId is looked up in.
 */
public final class Composition {
    public final LongSparseArray<Layer> layerMap;

    public Composition(LongSparseArray<Layer> layerMap) {
        this.layerMap = layerMap;
    }
}
