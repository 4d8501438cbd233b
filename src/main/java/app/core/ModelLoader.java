/*
 * Declares an empty final class with no code inside.
 */
package app.core;

public final class ModelLoader {
}
