package app.core;

import android.content.BroadcastReceiver;

/**
 * A receiver registered for a sticky broadcast, whose last intent registration hands back.
 */
public abstract class StickyReceiver extends BroadcastReceiver {
}
