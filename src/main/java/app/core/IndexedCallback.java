/*
 * Single callback receiving an integer index with an untyped value.
 */
package app.core;

public interface IndexedCallback {
    void onEvent(int index, Object value);
}
