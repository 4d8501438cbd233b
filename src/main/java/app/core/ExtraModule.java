/*
 * Declares no fields or methods and keeps no state at all.
 */
package app.core;

public final class ExtraModule {
}
