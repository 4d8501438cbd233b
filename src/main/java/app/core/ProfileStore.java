package app.core;

/**
 * A final class that has an empty body here.
 */
public final class ProfileStore {
}
