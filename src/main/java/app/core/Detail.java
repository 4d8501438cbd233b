/*
 * Holds one text value, fixed when the detail is created.
 */
package app.core;

public final class Detail {
    public final CharSequence text;

    public Detail(CharSequence text) {
        this.text = text;
    }
}
