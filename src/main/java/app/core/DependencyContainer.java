/*
 * Owns one container's dependency-injection registries: a scope registry seeded with a root scope,
 * an instance registry of bean definitions, a scope cache and a property store. Callers load
 * modules first. Loading flattens the include graph and registers definitions, eager factories and
 * scope qualifiers. createEagerInstances then builds the queued eager factories in the root scope,
 * and close tears every registry down. The scope registry and the root scope both take this
 * container as a back-reference.
 */
package app.core;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import org.koin.core.error.InstanceCreationException;

/**
 * Holds the registries used for dependency injection.
 * <p>
 * Use [loadModules] to load modules
 * <p>
 * Use [close] to clean definitions and properties in the current DependencyContainer
 */

public final class DependencyContainer
{
    /**
     * Scope Registry - Internal Usage
     */
    public final ScopeRegistry rootScope;
    /**
     * Instance Registry - Internal Usage
     */
    public final InstanceRegistry instanceRegistry;
    /**
     * Scope cache - Internal Usage
     */
    public final ScopeCache scopeRegistry;

    /**
     * Properties Registry - Internal Usage
     */
    public final PropertyStore propertyRegistry;

    /**
     * DependencyContainer Logger instance
     */
    public final Logger logger;

    public DependencyContainer()
    {
        // Scopes and qualifiers live in concurrent collections. The root scope is stored under
        // "_root_" and its qualifier is added, so the root exists before any module loads.
        final ScopeRegistry registry = new ScopeRegistry();
        registry.container = this;
        final Set scopes = Collections.newSetFromMap( new ConcurrentHashMap<>() );
        registry.scopes = scopes;
        final ConcurrentHashMap scopeMap = new ConcurrentHashMap<>();
        registry.scopeMap = scopeMap;
        final ScopeQualifier rootQualifier = ScopeRegistry.ROOT_QUALIFIER;
        final Scope root = registry.root = new Scope( this );
        scopes.add( rootQualifier );
        scopeMap.put( "_root_", root );
        this.rootScope = registry;
        this.instanceRegistry = new InstanceRegistry( this );
        this.scopeRegistry = new ScopeCache( 1 );
        this.propertyRegistry = new PropertyStore( 14 );
        this.logger = new Logger( 20 );
    }

    /**
     * Creates the eager instances and logs the time taken
     */
    public final void createEagerInstances() throws InstanceCreationException
    {
        Logger logger = this.logger;
        logger.log( "Create eager instances ..." );
        int clockState = MonotonicClock.state;
        long start = System.nanoTime() - MonotonicClock.originNanos;
        InstanceRegistry instances = this.instanceRegistry;

        // The queued eager definitions are copied out and the queue is emptied. A later call
        // therefore only builds definitions queued by loadModules since then.
        ConcurrentHashMap factories = instances.factories;

        BeanDefinition[] definitions = new BeanDefinition[0];
        definitions = (BeanDefinition[]) factories.values().toArray( definitions );
        final ArrayList list = Lists.arrayListOf( Arrays.copyOf( definitions, definitions.length ) );
        factories.clear();

        final DependencyContainer container = instances.container;
        // Every eager definition is built with one shared context: this container's logger, the
        // root scope and a Browser class key, with the last two arguments null.
        final InstanceContext ctx = new InstanceContext( container.logger, container.rootScope.root, Keys.keyOf( Browser.class ), null, null );
        int i = 0;
        while( i < list.size() )
        {
            BeanDefinition def = (BeanDefinition) list.get( i );
            def.createInstance( ctx );
            i++;
        }

        long elapsedNanos = Durations.elapsed( start );
        int timestampState = EstimateTimestamp.state;
        // Elapsed nanoseconds become microseconds divided by 1000.0, so 2500 µs is logged as 2.5
        // ms.
        logger.log( "Created eager instances in " + (((double) EstimateTimestamp.since( elapsedNanos, DurationScale.MICROSECONDS ) / 1000.0 )) + " ms" );
    }

    public final void loadModules( List modules, boolean createEagerInstances )
    {
        // Walks the include graph depth-first, using pending as a stack. allModules records visit
        // order and skips modules already seen, so shared or cyclic includes load once. Example:
        // modules [A, B], where A includes C, are visited as B, A, C.
        final LinkedHashSet allModules = new LinkedHashSet();

        ArrayDeque pending = new ArrayDeque( modules );
        Module module;
        while( !pending.isEmpty() )
        {
            module = (Module) pending.removeLast();
            if( allModules.add( module ) )
                for( Module include : (ArrayList<Module>) module.includes )
                    if( !allModules.contains( include ) )
                        pending.addLast( include );
        }

        InstanceRegistry instances = this.instanceRegistry;

        instances.getClass();
        for( Module loaded : (LinkedHashSet<Module>) allModules )
        {
            Set<Map.Entry> defs = (Set<Map.Entry>) loaded.definitions.entrySet();
            for( Map.Entry definition : defs )
            {
                // Keyed definitions go through registerFactory together with the caller's eager
                // flag.
                InstanceRegistry.registerFactory( instances, createEagerInstances, (String) definition.getKey(), (BeanDefinition) definition.getValue() );
            }
            Iterator factoryIterator = loaded.factories.iterator();
            while( factoryIterator.hasNext() )
            {
                BeanDefinition factory = (BeanDefinition) factoryIterator.next();
                // Module factories are queued for createEagerInstances under their key's hash
                // code. If two keys hash equally, only the later factory is kept.
                instances.factories.put( factory.key.hashCode(), factory );
            }

        }

        final ScopeRegistry registry = this.rootScope;
        Iterator ite = allModules.iterator();
        while( ite.hasNext() )
        {
            final LinkedHashSet qualifiers = ((Module) ite.next()).scopeQualifiers;
            registry.scopes.addAll( qualifiers );
        }
    }

    /**
     * Close DependencyContainer instance
     */
    public final void close()
    {
        final ScopeRegistry registry = this.rootScope;
        int i = 0;
        Object[] scopes = new Scope[0];
        // The scopes are copied to an array first so the map can be cleared afterwards. Each scope
        // is closed while its monitor is held, so closing waits for other code synchronized on
        // that scope.
        scopes = registry.scopeMap.values().toArray( scopes );
        final Object[] array = scopes;
        int length = array.length;
        while( i < length )
        {
            final Scope scope = (Scope) array[i];
            final ScopeCloser closer = new ScopeCloser( scope, 8 );
            synchronized( scope )
            {
                closer.run();
            }
            i++;
        }
        // This also removes the root scope and its qualifier, and nothing here restores them.
        registry.scopeMap.clear();
        registry.scopes.clear();


        final InstanceRegistry instances = this.instanceRegistry;
        final ConcurrentHashMap instanceMap = instances.instanceMap;
        Object[] defs = new BeanDefinition[0];
        // Each definition in the instance map is closed before the map is emptied. The cache and
        // property maps are cleared after that.
        defs = instanceMap.values().toArray( defs );
        for( Object def : defs )
        {
            final BeanDefinition factory = (BeanDefinition) def;
            factory.close();
        }
        instanceMap.clear();

        this.scopeRegistry.map.clear();


        this.propertyRegistry.map.clear();
    }
}
