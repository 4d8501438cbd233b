package app.core;

import android.window.OnBackInvokedCallback;

/**
 * A back callback that PlatformCompat registers at overlay priority.
 */
public interface BackCallback extends OnBackInvokedCallback {
}
