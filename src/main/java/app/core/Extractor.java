/*
 * Returns its argument unchanged; no unwrapping and no failure check happen here.
 */
package app.core;

public abstract class Extractor {
    /**
     * A successful result is held as its value itself, as Kotlin's Result holds it.
     */
    public static Object extract(Object value) {
        return value;
    }
}
