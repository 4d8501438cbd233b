/*
 * Maps classes to handlers in insertion order; registering a class again replaces its handler and
 * keeps its place.
 */
package app.core;

import java.util.LinkedHashMap;

public final class TypeRegistryBuilder {
    public final LinkedHashMap handlers = new LinkedHashMap();

    public final void register(Class type, TypeHandler handler) {
        this.handlers.put(type, handler);
    }
}
