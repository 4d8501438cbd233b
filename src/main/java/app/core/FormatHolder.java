/*
 * The kind argument is not kept; clear resets format to null.
 */
package app.core;

/**
 * Holds the format a read produced, until it is cleared.
 */
public final class FormatHolder {
    public Object format;

    public FormatHolder(int kind) {
    }

    public final void clear() {
        format = null;
    }
}
