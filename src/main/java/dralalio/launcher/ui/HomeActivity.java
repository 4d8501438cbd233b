package dralalio.launcher.ui;

import android.os.Bundle;

import app.core.LauncherWidgetHost;
import app.core.ListeningState;
import common.ActivityType;
import common.DisposeKt;
import common.WidgetHostProvider;
import org.koin.java.KoinJavaComponent;

/**
 * The home screen, as far as the widget host goes: it makes the launcher's LauncherWidgetHost,
 * hands it to the WidgetHostProvider and listens while it is started.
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
        widgetHost = new LauncherWidgetHost(this, KoinJavaComponent.get(ListeningState.class));
        KoinJavaComponent.<WidgetHostProvider>get(WidgetHostProvider.class).appWidgetHost = widgetHost;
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
        WidgetHostProvider provider = KoinJavaComponent.get(WidgetHostProvider.class);
        // A later home screen may have put its own host there already.
        if (provider.appWidgetHost == widgetHost) {
            provider.appWidgetHost = null;
        }
        DisposeKt.dispose(getLifecycleHandle(), false);
    }
}
