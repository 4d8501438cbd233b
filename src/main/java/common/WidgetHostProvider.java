/*
 * Holds the LauncherWidgetHost given at construction in a final field; LauncherApplication builds
 * that host with the shared ListeningState.
 */
package common;

import app.core.LauncherWidgetHost;

/**
 * Hands out the launcher's one widget host, made once for the application, so that every widget id
 * is allocated under the same host id, whether or not a home screen exists.
 */
public class WidgetHostProvider {
    public final LauncherWidgetHost appWidgetHost;

    public WidgetHostProvider(LauncherWidgetHost appWidgetHost) {
        this.appWidgetHost = appWidgetHost;
    }
}
