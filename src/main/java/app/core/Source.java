/*
 * A single-method source whose run returns one Object per call.
 */
package app.core;

public interface Source {
    Object run();
}
