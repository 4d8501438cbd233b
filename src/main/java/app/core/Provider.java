/*
 * A no-argument supplier whose get returns an Object chosen by the implementation.
 */
package app.core;

public interface Provider {
    Object get();
}
