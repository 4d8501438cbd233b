/*
 * Declares no fields or methods, so an instance stores nothing.
 */
package app.core;

public final class UserCache {
}
