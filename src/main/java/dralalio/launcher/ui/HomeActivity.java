/*
 * Home screen that takes the shared LauncherWidgetHost from Koin in onCreate. It turns the host's
 * listening on after onStart and off before onStop, and disposes its lifecycle handle after
 * onDestroy.
 */
package dralalio.launcher.ui;

import android.os.Bundle;

import app.core.LauncherWidgetHost;
import common.ActivityType;
import common.DisposeKt;
import common.WidgetHostProvider;
import org.koin.java.KoinJavaComponent;

/**
 * The home screen, as far as the widget host goes: it uses the launcher's LauncherWidgetHost from
 * the WidgetHostProvider and listens while it is started.
 */
public class HomeActivity extends BaseActivity {
    public LauncherWidgetHost widgetHost;

    @Override
    public ActivityType getActivityType() {
        return ActivityType.HOME;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fetched in onCreate, so onStart and onStop can use it; it is null before then.
        widgetHost = KoinJavaComponent.<WidgetHostProvider>get(WidgetHostProvider.class).appWidgetHost;
    }

    @Override
    protected void onStart() {
        super.onStart();
        widgetHost.setListening(true);
    }

    @Override
    protected void onStop() {
        widgetHost.setListening(false);
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // BaseActivity raises no ON_DESTROY itself, so this dispose is what ends the lifecycle
        // here.
        DisposeKt.dispose(getLifecycleHandle(), false);
    }
}
