/*
 * Declares one PreferenceKey for each snapshot field, named after its type, and holds the latest
 * snapshot in a mutable field that stays null until one is assigned.
 */
package app.core;

/**
 * Keeps the snapshot of its five preferences that each update rebuilds.
 */
public final class PreferenceTarget {
    public static final PreferenceKey PREFERENCE_KEY_BOOLEAN = new PreferenceKey("boolean");
    public static final PreferenceKey PREFERENCE_KEY_DOUBLE = new PreferenceKey("double");
    public static final PreferenceKey PREFERENCE_KEY_INT = new PreferenceKey("int");
    public static final PreferenceKey PREFERENCE_KEY_SECONDINT = new PreferenceKey("secondInt");
    public static final PreferenceKey PREFERENCE_KEY_LONG = new PreferenceKey("long");

    /**
     * Replaced as a whole on each rebuild, because the snapshot's own fields are final and cannot
     * be changed in place.
     */
    public PreferenceSnapshot result;
}
