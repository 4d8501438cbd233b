/*
 * Describes a named, indexed shape path with a stroke style and a closed flag. As a PathFactory it
 * creates a ShapePathContent bound to the host, the layer and this description, without using the
 * composition.
 */
package app.core;

public final class ShapePath implements PathFactory {
  public final String name;
  public final int index;
  public final StrokeStyle strokeStyle;
  public final boolean closed;

  public ShapePath(String name, int index, StrokeStyle strokeStyle, boolean closed) {
    this.name = name;
    this.index = index;
    this.strokeStyle = strokeStyle;
    this.closed = closed;
  }

  @Override
  public final PathContent createPath(
      AnimationHost host,
      Composition composition,
      RenderLayer layer) {
    return new ShapePathContent(host, layer, this);
  }

  @Override
  public final String toString() {
    // Prints only the name and index, for example "ShapePath{name=a, index=2}".
    return "ShapePath{"
        + "name="
        + name
        + ", index="
        + index
        + '}';
  }
}
