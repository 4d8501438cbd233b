/*
 * No members are declared; the class holds no data and no logic.
 */
package app.core;

public final class VectorPath {
}
