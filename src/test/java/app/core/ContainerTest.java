/*
 * Robolectric tests of the app's DependencyContainer and its Koin-facing behaviour. They cover
 * resolving singletons and parameterised definitions from the root scope, loading modules whose
 * includes form cycles, creating eager instances, clearing everything on close, and reporting
 * failures with Koin's own exception types.
 */
package app.core;

import static org.junit.Assert.*;

import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.koin.core.error.ClosedScopeException;
import org.koin.core.error.InstanceCreationException;
import org.koin.core.error.NoDefinitionFoundException;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ContainerTest {
    @Test
    public void appStartsOneContainerThatResolvesAndCloses() throws Exception {
        DependencyContainer container = AppContainer.getComponent();
        Scope root = container.rootScope.root;
        // The third argument carries definition parameters; VersionInfo needs none.
        Object version = root.get(Keys.keyOf(VersionInfo.class), null, null);
        assertTrue(version instanceof VersionInfo);
        // A second lookup returns the same instance, so VersionInfo is held as a single.
        assertSame(version, root.get(Keys.keyOf(VersionInfo.class), null, null));
        // Koin hands over the container's instance, not a second one.
        assertSame(version, GlobalContext.INSTANCE.get().get(Keys.keyOf(VersionInfo.class), null, null));
        // ColorPalette is built from the three parameters passed to get, and equals a palette made
        // directly from them.
        assertEquals(new ColorPalette(1, 2, 3), root.get(Keys.keyOf(ColorPalette.class), null, new Object[] {1, 2, 3}));

        container.propertyRegistry.map.put("theme", "dark");
        // close empties the property, instance and scope registries, after which the old root
        // scope refuses lookups.
        container.close();
        assertTrue(container.propertyRegistry.map.isEmpty());
        assertTrue(container.instanceRegistry.instanceMap.isEmpty());
        assertTrue(container.rootScope.scopeMap.isEmpty());
        assertTrue(container.rootScope.scopes.isEmpty());
        assertThrows(ClosedScopeException.class, () -> root.get(Keys.keyOf(VersionInfo.class), null, null));
    }

    @Test
    public void includesLoadOnceAndStartBindingsAreMadeAtStart() throws Exception {
        Module first = new Module();
        Module second = new Module();
        Module third = new Module();
        // Fills third with eleven factories, the count checked below.
        new DispatchFunction(28).apply(third);
        first.add(new Registration(new Binding(Keys.keyOf(UserCache.class), new ServiceFactory(20), 1)));
        // A cycle and a repeat: each module still registers once and the walk ends.
        first.includes.add(second);
        second.includes.addAll(Arrays.asList(first, third));
        first.includes.add(third);
        DependencyContainer container = new DependencyContainer();
        // Loading first walks its includes, so second and third are loaded too; false leaves eager
        // creation to each definition's own options.
        container.loadModules(Collections.singletonList(first), false);

        BeanDefinition phased = (BeanDefinition) third.definitions.get(Module.indexKey(Keys.keyOf(Module2.class)));
        BeanDefinition plain = (BeanDefinition) third.definitions.get(Module.indexKey(Keys.keyOf(Module41.class)));
        assertEquals(11, third.factories.size());
        assertEquals(11, container.instanceRegistry.factories.size());
        // Before createEagerInstances, the eager Module2 definition holds no value.
        assertNull(phased.value);
        container.createEagerInstances();
        assertTrue(phased.value instanceof Module2);
        assertNull(plain.value);
        // createEagerInstances builds only the queued eager definitions, so Module2 gets a value,
        // Module41 stays empty, and the queue is drained.
        assertTrue(container.instanceRegistry.factories.isEmpty());

        Scope root = container.rootScope.root;
        assertTrue(root.get(Keys.keyOf(UserCache.class), null, null) instanceof UserCache);
        // Kind 29's options bound Module3 under LinkedModule as well.
        assertTrue(root.get(Keys.keyOf(LinkedModule.class), null, null) instanceof Module3);
        assertTrue(root.get(Keys.keyOf(ListenerRef.class), null, new Object[] {"a", "b"}) instanceof ListenerRef);
    }

    @Test
    public void createEagerFlagQueuesEveryDefinition() throws Exception {
        Module module = new Module();
        module.add(new Registration(new Binding(Keys.keyOf(UserCache.class), new ServiceFactory(20), 1)));
        DependencyContainer container = new DependencyContainer();
        // True queues every definition for eager creation, so this one has a value right after
        // createEagerInstances without any lookup.
        container.loadModules(Collections.singletonList(module), true);
        container.createEagerInstances();
        assertNotNull(((BeanDefinition) module.definitions.values().iterator().next()).value);
    }

    @Test
    public void failuresUseKoinsErrors() {
        DependencyContainer container = new DependencyContainer();
        container.loadModules(Collections.singletonList(ComponentRegistry.registry), false);
        Scope root = container.rootScope.root;
        // ColorPalette's factory needs its three ints.
        InstanceCreationException e = assertThrows(InstanceCreationException.class,
                () -> root.get(Keys.keyOf(ColorPalette.class), null, null));
        // The missing parameters surface as a NullPointerException wrapped by Koin's
        // InstanceCreationException.
        assertTrue(e.getCause() instanceof NullPointerException);
        // Module2 is not registered in ComponentRegistry.registry, so the lookup fails with
        // NoDefinitionFoundException.
        assertThrows(NoDefinitionFoundException.class, () -> root.get(Keys.keyOf(Module2.class), null, null));
    }
}
