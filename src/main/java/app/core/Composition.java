package app.core;

/**
 * An animation composition: its layers by id, which a layer's parentId is looked up in.
 */
public final class Composition {
    public final wOJdnSQEXgGin1W46s0ql layerMap;

    public Composition(wOJdnSQEXgGin1W46s0ql layerMap) {
        this.layerMap = layerMap;
    }
}
