package dralalio.launcher;

import android.app.Application;

/**
 * The launcher's process start: Android creates it before any screen.
 */
public class LauncherApplication extends Application {
}
