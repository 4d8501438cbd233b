/*
 * Wraps a character key that may be null. UNINITIALIZED is the shared instance with a null key.
 */
package app.core;

/**
 * A lookup keyed by one character; UNINITIALIZED has none.
 */
public final class CharLookup {
    public static final CharLookup UNINITIALIZED = new CharLookup(null);
    public final Character key;

    public CharLookup(Character key) {
        this.key = key;
    }
}
