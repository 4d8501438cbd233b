/*
 * Declares no fields or methods, so its instances are interchangeable.
 */
package app.core;

public final class ScreenMargins {
}
