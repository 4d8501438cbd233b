/*
 * Holds a container's scopes in a set and by id, the root scope, and a set of attached items. Only
 * items is created here; the other fields start null.
 */
package app.core;

import java.util.LinkedHashSet;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The container's scopes: their qualifiers, the scopes by id, and the root scope. As a screen's
 * registry, the items that are attached now: an item adds itself on attach and leaves when its
 * scope is cancelled.
 */
public final class ScopeRegistry implements Registry {
    public static final ScopeQualifier ROOT_QUALIFIER = new ScopeQualifier("_root_");

    public DependencyContainer container;
    public Set scopes;
    public ConcurrentHashMap scopeMap;
    public Scope root;
    public final LinkedHashSet items = new LinkedHashSet();

    public void add(ScopedItem item) {
        // Adding an item that is already present changes nothing, and iteration keeps the order of
        // first insertion.
        items.add(item);
    }

    public void remove(ScopedItem item) {
        items.remove(item);
    }
}
