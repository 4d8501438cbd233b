/*
 * Builds the app's dependency container when the process starts: a module of bindings for the
 * screens is loaded with ComponentRegistry.registry, eager instances are created, and the
 * container is published in AppContainer.container. Each definition is then also registered with
 * Koin as a singleton whose factory asks the container's root scope, so Koin's inject() and the
 * container give the same instance. Koin starts only after the container is complete, and
 * onTerminate stops both.
 */
package dralalio.launcher;

import android.app.Application;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.preference.PreferenceManager;

import app.core.AppContainer;
import app.core.BeanDefinition;
import app.core.Binding;
import app.core.ComponentRegistry;
import app.core.DependencyContainer;
import app.core.FontLoadResult;
import app.core.FontProvider;
import app.core.FontProviderImpl;
import app.core.FontSet;
import app.core.Keys;
import app.core.LauncherWidgetHost;
import app.core.ListeningState;
import app.core.Module;
import app.core.Registration;
import app.core.Scope;
import app.core.SettingsModule;
import app.core.SettingsRepository;
import app.core.ShortcutHolder;
import app.core.WidgetBuilder;
import common.ErrorReporter;
import common.WidgetCreator;
import common.WidgetHostProvider;
import common.WidgetSettings;
import dralalio.launcher.shortcut.ShortcutInstaller;
import dralalio.launcher.ui.ThemeSettings;

import java.util.Arrays;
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
        // The settings screen's model and rows resolve these from the same container. No
        // repository of the other kinds exists in the app, so the settings module holds none.
        final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
        // The launcher's one widget host shares the bound listening state.
        final ListeningState listening = new ListeningState();
        // One captured prefs object feeds the settings module, ShortcutHolder and ThemeSettings,
        // so all three read the same default preferences.
        Module screens = new Module();
        screens.add(new Registration(new Binding(Keys.keyOf(SettingsModule.class), input -> new SettingsModule(null, null, null, null,
                null, prefs, null, null), 1)));
        screens.add(new Registration(new Binding(Keys.keyOf(SettingsRepository.class), input -> new SettingsRepository(), 1)));
        // The font set takes Typeface.DEFAULT_BOLD first and Typeface.DEFAULT second, both
        // platform defaults.
        screens.add(new Registration(new Binding(Keys.keyOf(FontProvider.class), input -> new FontProviderImpl(
                new FontSet(new FontLoadResult(Typeface.DEFAULT_BOLD), new FontLoadResult(Typeface.DEFAULT))), 1)));
        // The pin and home screens' classes: AddItemActivity injects them, BaseActivity and HomeActivity
        // read them.
        screens.add(new Registration(new Binding(Keys.keyOf(ErrorReporter.class), input -> new ErrorReporter(), 1)));
        screens.add(new Registration(new Binding(Keys.keyOf(WidgetSettings.class), input -> new WidgetSettings(), 1)));
        // The host is constructed inside the factory, so it exists only once WidgetHostProvider is
        // first resolved; it is given the same listening object as the ListeningState binding.
        screens.add(new Registration(new Binding(Keys.keyOf(WidgetHostProvider.class), input -> new WidgetHostProvider(
                new LauncherWidgetHost(this, listening)), 1)));
        screens.add(new Registration(new Binding(Keys.keyOf(WidgetCreator.class), input -> new WidgetBuilder(), 1)));
        screens.add(new Registration(new Binding(Keys.keyOf(ShortcutInstaller.class),
                input -> new ShortcutInstaller(new ShortcutHolder(prefs)), 1)));
        screens.add(new Registration(new Binding(Keys.keyOf(ThemeSettings.class), input -> new ThemeSettings(prefs), 1)));
        // Returns the captured object rather than a new one, so the container's ListeningState is
        // the one the widget host holds.
        screens.add(new Registration(new Binding(Keys.keyOf(ListeningState.class), input -> listening, 1)));
        container.loadModules(Arrays.asList(ComponentRegistry.registry, screens), false);
        try {
            // A failed eager instance ends onCreate with an IllegalStateException, before the
            // container is published.
            container.createEagerInstances();
        } catch (InstanceCreationException e) {
            throw new IllegalStateException(e);
        }
        AppContainer.container = container;

        // Koin's inject() reads Koin's own context: each class bound in the container is bound
        // there too, and hands over the container's instance.
        final Scope root = container.rootScope.root;
        org.koin.core.module.Module handOver = new org.koin.core.module.Module(false);
        // The set drops a definition stored under several keys, so each definition gets one Koin
        // factory, not one per key.
        for (Object registered : new HashSet(container.instanceRegistry.instanceMap.values())) {
            final Binding binding = ((BeanDefinition) registered).key;
            SingleInstanceFactory factory = new SingleInstanceFactory(new org.koin.core.definition.BeanDefinition(
                    org.koin.core.registry.ScopeRegistry.Companion.getRootScopeQualifier(), binding.key, null,
                    (scope, params) -> {
                        try {
                            // Each Koin lookup asks the root scope, and as a Koin singleton the
                            // first answer is kept.
                            return root.get(binding.key, null, null);
                        } catch (Exception e) {
                            // Koin reports it as the instance's creation failure.
                            throw new IllegalStateException(e);
                        }
                    }, Kind.Singleton, binding.types));
            // Indexing by the primary and the secondary types lets Koin find the instance by
            // binding.key or by any of binding.types.
            handOver.indexPrimaryType(factory);
            handOver.indexSecondaryTypes(factory);
        }
        // Koin is started once per process; a second startKoin with no stopKoin in between throws.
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
        // Koin is stopped before the container is closed, so no Koin lookup reaches a closed
        // container.
        GlobalContext.INSTANCE.stopKoin();
        AppContainer.container.close();
        super.onTerminate();
    }
}
