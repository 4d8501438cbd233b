/*
 * Declares an empty final class with no members defined.
 */
package app.core;

public final class MeshLoader {
}
