package app.core;

/**
 * Holds the format a read produced, until it is cleared.
 */
public final class FormatHolder {
    public final int kind;
    public Object format;

    public FormatHolder(int kind) {
        this.kind = kind;
    }

    public final void clear() {
        format = null;
    }
}
