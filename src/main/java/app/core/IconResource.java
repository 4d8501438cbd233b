package app.core;

/**
 * The icon a settings item shows.
 */
public interface IconResource {
}
