/*
 * Text that is null and text of zero length both count as empty.
 */
package app.core;

/**
 * Static checks on text.
 */
public abstract class CharSequenceUtils {
    public static boolean isNotEmpty(CharSequence text) {
        return text != null && text.length() > 0;
    }
}
