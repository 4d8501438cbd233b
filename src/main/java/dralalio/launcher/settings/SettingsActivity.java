/*
 * Settings screen that builds its SettingsViewModel from the Application in onCreate, links the
 * model back to itself, shows the main page and starts a SettingsValueCollector on a main-thread
 * scope. onDestroy cancels that scope and clears the model only when the activity is finishing.
 */
package dralalio.launcher.settings;

import android.app.Activity;
import android.os.Bundle;

import app.core.AnimatedView;
import app.core.SettingsFlow;
import app.core.SettingsModuleState;
import app.core.SettingsValueCollector;
import app.core.SettingsViewModel;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * The settings screen: its model comes from the Application's container, and the pages it moves to
 * reach the model through its settings state.
 */
public class SettingsActivity extends Activity {
    public SettingsViewModel viewModel;
    public AnimatedView currentAnimation;
    /**
     * Created on first read from viewModel as it is at that moment, so it must not be read before
     * onCreate has set the model.
     */
    public final Lazy<SettingsFlow> settingsState = LazyKt.lazy(() -> new SettingsFlow(this.viewModel));
    private final CoroutineScope scope = CoroutineScopeKt.MainScope();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            this.viewModel = new SettingsViewModel(getApplication());
        } catch (Exception e) {
            // Without its module and repository in the container the screen has nothing to show.
            throw new IllegalStateException(e);
        }
        this.viewModel.activity = this;
        // The main page shows until the first page change.
        this.currentAnimation = this.viewModel.helper.createView(this, new SettingsModuleState(this.viewModel.helper));
        // The collector is launched in scope, so cancelling scope in onDestroy ends it.
        BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SettingsValueCollector(this));
    }

    @Override
    protected void onDestroy() {
        // Cancelling first stops the collector before the model may be cleared below.
        CoroutineScopeKt.cancel(this.scope, null);
        if (isFinishing()) {
            this.viewModel.onCleared();
        }
        super.onDestroy();
    }
}
