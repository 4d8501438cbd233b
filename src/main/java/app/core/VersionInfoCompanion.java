/*
 * Empty final class; it adds no fields or methods of its own.
 */
package app.core;

public final class VersionInfoCompanion {
}
