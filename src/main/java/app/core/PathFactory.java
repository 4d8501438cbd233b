package app.core;

/**
 * Implementations may ignore any argument; ShapePath uses only the host and the layer.
 */
public interface PathFactory {

  PathContent createPath(AnimationHost onInvisibleRemoved,
      Composition resolve, RenderLayer layer);
}
