/*
 * Builds a static registry once, when the class loads. This class and RegistryEntry are registered
 * with the shared TypeHandler, and the builder is then wrapped in a HoverDelegate.
 */
package app.core;

public abstract class TypeRegistryHolder {

  public static final HoverDelegate registry;

  static {
    TypeRegistryBuilder registryBuilder = new TypeRegistryBuilder();
    TypeHandler handler = TypeHandler.INSTANCE;
    registryBuilder.register(TypeRegistryHolder.class, handler);
    registryBuilder.register(RegistryEntry.class, handler);
    registry = new HoverDelegate(21, registryBuilder);
  }

}
