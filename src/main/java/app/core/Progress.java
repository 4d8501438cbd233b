/*
 * Holds one value of any type, fixed once it is constructed, with no other behavior.
 */
package app.core;

public final class Progress {
    public final Object value;

    public Progress(Object value) {
        this.value = value;
    }
}
