/*
 * An empty final class with nothing but Object's members.
 */
package app.core;

public final class ScreenInsets {
}
