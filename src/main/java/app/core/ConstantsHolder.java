/*
 * Publishes the shared ConstantsCompanion instance as the constant Companion.
 */
package app.core;

public interface ConstantsHolder {
    ConstantsCompanion Companion = ConstantsCompanion.instance;
}
