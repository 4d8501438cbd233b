/*
 * Immutable pair whose two fields play separate roles when lists are diffed.
 */
package app.core;

/**
 * One item of a diffed list: its key names the item, its value is what the item holds.
 */
public final class Token {
    public final Object key;
    public final Object value;

    public Token(Object key, Object value) {
        this.key = key;
        this.value = value;
    }

    /**
     * Same contents; whether the two are the same item at all is the key's to say.
     */
    public final boolean matches(Token other) {
        // Keys are not compared here, so Token(1, "a") matches Token(2, "a").
        return ObjectEquality.areEqual(this.value, other.value);
    }
}
