/*
 * An empty final type with only the implicit no-argument constructor.
 */
package app.core;

public final class TextLayout {
}
