package app.core;

/**
 * What a notification action carries to its receiver.
 */
public interface ActionPayload {
}
