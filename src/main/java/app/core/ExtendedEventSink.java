/*
 * Marker interface that extends LifecycleOwner without adding members.
 */
package app.core;

import androidx.lifecycle.LifecycleOwner;

public interface ExtendedEventSink extends LifecycleOwner {
}
