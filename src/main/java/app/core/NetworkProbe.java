/*
 * Declares no fields or methods, and being final it cannot be subclassed.
 */
package app.core;

public final class NetworkProbe {
}
