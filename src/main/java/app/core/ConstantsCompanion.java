/*
 * The private constructor leaves the static instance as the only one that can exist.
 */
package app.core;

/**
 * The one shared instance behind ConstantsHolder.Companion.
 */
public final class ConstantsCompanion {
    public static final ConstantsCompanion instance = new ConstantsCompanion();

    private ConstantsCompanion() {
    }
}
