/*
 * ViewModel behind the settings screen. The constructor pulls SettingsModule and
 * SettingsRepository from the app container's root scope and builds the top-level helper from the
 * module's repositories. onStateChanged switches the current page helper, animates the page's new
 * view into the attached activity, and logs each page key once per view model. onCleared releases
 * the top-level helper.
 */
package app.core;

import android.app.Application;
import android.view.View;
import android.view.ViewPropertyAnimator;

import app.core.AppContainer;
import app.core.ContainerComponent;
import app.core.Keys;
import app.core.Scope;
import dralalio.launcher.settings.SettingsActivity;

import java.util.LinkedHashSet;

import org.koin.core.error.ClosedScopeException;
import org.koin.core.error.InstanceCreationException;
import org.koin.core.error.NoDefinitionFoundException;

public final class SettingsViewModel extends BaseViewModel implements ContainerComponent {
    public final SettingsHelperImpl helper;
    public SettingsPageHelperImpl currentHelper;
    public static final SettingsViewModelCompanion Companion = new SettingsViewModelCompanion();
    public final LinkedHashSet shownKeys = new LinkedHashSet();
    public final SettingsRepository repository;
    public SettingsActivity activity;

    public SettingsViewModel(final Application app)
            throws InstanceCreationException, NoDefinitionFoundException, ClosedScopeException {
        // These are static config values, rewritten on every construction and shared by all
        // instances.
        SettingsConfig.levelFilter = 2;
        SettingsConfig.level = 4;

        // Each lookup throws when no definition is registered or the scope is closed.
        SettingsModule module = (SettingsModule) AppContainer.getComponent().rootScope.root
                .get(Keys.keyOf(SettingsModule.class), null, null);
        Scope rootScope = AppContainer.getComponent().rootScope.root;
        this.repository = (SettingsRepository) rootScope.get(
                Keys.keyOf(SettingsRepository.class),
                null,
                null
        );
        this.helper = new SettingsHelperImpl(module.iconRepository, module.widgetRepository, module.themeRepository,
                module.notificationRepository, module.appsRepository, module.preferences, module.searchRepository,
                module.billingRepository);

        // The top-level helper serves as the page helper until the first state change.
        this.currentHelper = this.helper;
    }

    @Override
    public final DependencyContainer getKoin() {
        return AppContainer.getComponent();
    }

    public final void onStateChanged(final SettingsModuleState state) {
        // state.repository must be a SettingsPageHelperImpl, or this cast throws.
        this.currentHelper = (SettingsPageHelperImpl) state.repository;

        // Swap in the new page view with a fade and scale animation
        if (this.activity != null) {
            // Cancel existing animation
            AnimatedView previous = this.activity.currentAnimation;
            // The running transition is cancelled before the new view is created, so two page
            // animations never overlap.
            if (previous != null) {
                previous.cancel();
            }

            // Create new animation
            AnimatedView created = ((SettingsPageHelperImpl) state.repository).createView(this.activity, state);
            this.activity.currentAnimation = created;
            View view = created.view;

            (view).setAlpha(0.0F);
            // The new view starts transparent at about 93% size. After a 250 ms delay it grows to
            // full size and opacity over 400 ms.
            view.setScaleX(0.9345794F);
            view.setScaleY(0.9345794F);

            ViewPropertyAnimator animator = view.animate()
                    .alpha(1.0F)
                    .scaleX(1.0F)
                    .scaleY(1.0F)
                    .setStartDelay(250L)
                    .setDuration(400L)
                    .setInterpolator(AnimationInterpolators.DECELERATE);
            animator.withLayer();  // Uses a hardware layer while animating
        }

        // Log each page key only once
        String key = this.currentHelper.getKey();
        if (key != null) {
            // shownKeys keeps keys in first-shown order for the life of the view model, so a page
            // that is revisited is not logged again; null keys are never logged.
            if (!this.shownKeys.contains(key)) {
                this.shownKeys.add(key);
                SettingsLogger.logShown(this.repository, key);
            }
        }
    }

    @Override
    public final void onCleared() {
        // Only the top-level helper is released; helpers taken from states are not.
        this.helper.release();
    }
}
