/*
 * An empty final class that holds no data.
 */
package app.core;

public final class RegistryEntry {
}
