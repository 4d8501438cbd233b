package app.core;

/**
 * Marker interface; it adds no members to LifecycleOwner.
 */
public interface ExtendedEventSink extends LifecycleOwner {
}
