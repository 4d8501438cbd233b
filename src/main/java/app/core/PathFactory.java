/*
 * Creates a PathContent for a render layer from an animation host and composition.
 */
package app.core;

public interface PathFactory {

  PathContent createPath(AnimationHost host,
      Composition composition, RenderLayer layer);
}
