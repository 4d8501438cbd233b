package dralalio.launcher;

import android.app.Application;

import app.core.BeanDefinition;
import app.core.Binding;
import app.core.ComponentRegistry;
import app.core.DependencyContainer;
import app.core.Scope;
import app.core.lacqAnL6VY0;

import java.util.Collections;
import java.util.HashSet;

import kotlin.Unit;

import org.koin.core.context.GlobalContext;
import org.koin.core.definition.Kind;
import org.koin.core.error.InstanceCreationException;
import org.koin.core.instance.SingleInstanceFactory;

/**
 * The launcher's process start: Android creates it before any screen.
 */
public class LauncherApplication extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        DependencyContainer container = new DependencyContainer();
        container.loadModules(Collections.singletonList(ComponentRegistry.registry), false);
        try {
            container.createEagerInstances();
        } catch (InstanceCreationException e) {
            throw new IllegalStateException(e);
        }
        lacqAnL6VY0.container = container;

        // Koin's inject() reads Koin's own context: each class bound in the container is bound
        // there too, and hands over the container's instance.
        final Scope root = container.rootScope.root;
        org.koin.core.module.Module handOver = new org.koin.core.module.Module(false);
        for (Object registered : new HashSet(container.instanceRegistry.instanceMap.values())) {
            final Binding binding = ((BeanDefinition) registered).key;
            SingleInstanceFactory factory = new SingleInstanceFactory(new org.koin.core.definition.BeanDefinition(
                    org.koin.core.registry.ScopeRegistry.Companion.getRootScopeQualifier(), binding.key, null,
                    (scope, params) -> {
                        try {
                            return root.get(binding.key, null, null);
                        } catch (Exception e) {
                            // Koin reports it as the instance's creation failure.
                            throw new IllegalStateException(e);
                        }
                    }, Kind.Singleton, binding.types));
            handOver.indexPrimaryType(factory);
            handOver.indexSecondaryTypes(factory);
        }
        GlobalContext.INSTANCE.startKoin(koin -> {
            koin.modules(handOver);
            return Unit.INSTANCE;
        });
    }

    /**
     * Android never ends a process this way; a test run does, and the next start finds both
     * containers empty.
     */
    @Override
    public void onTerminate() {
        GlobalContext.INSTANCE.stopKoin();
        lacqAnL6VY0.container.close();
        super.onTerminate();
    }
}
