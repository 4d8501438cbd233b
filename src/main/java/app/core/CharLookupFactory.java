/*
 * Builds a CharLookup, boxing the given char as its key.
 */
package app.core;

public final class CharLookupFactory {
    public static CharLookup forChar(char key) {
        return new CharLookup(key);
    }
}
