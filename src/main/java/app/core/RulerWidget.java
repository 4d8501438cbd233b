/*
 * Declares no fields or methods, so every instance is alike.
 */
package app.core;

public final class RulerWidget {
}
