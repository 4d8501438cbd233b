package app.core;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The container's scopes: their qualifiers, the scopes by id, and the root scope.
 */
public final class ScopeRegistry {
    public static final ScopeQualifier ROOT_QUALIFIER = new ScopeQualifier("_root_");

    public DependencyContainer container;
    public Set scopes;
    public ConcurrentHashMap scopeMap;
    public Scope root;
}
