/*
 * Declares no members, so every instance is interchangeable.
 */
package app.core;

public final class QuickSearch {
}
