package app.core;

import android.content.BroadcastReceiver;

/**
 * A receiver registered at run time rather than in the manifest.
 */
public abstract class DynamicReceiver extends BroadcastReceiver {
}
