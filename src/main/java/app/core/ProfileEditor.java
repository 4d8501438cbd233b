package app.core;

/**
 * A final class, empty as declared here.
 */
public final class ProfileEditor {
}
