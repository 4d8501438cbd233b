/*
 * Marker interface that tags implementers as Kotlin suspend functions and adds no members.
 */
package app.core;

import kotlin.coroutines.jvm.internal.SuspendFunction;

public interface LauncherMarker extends SuspendFunction {
}
