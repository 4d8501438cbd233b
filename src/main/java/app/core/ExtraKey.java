/*
 * Holds either a names array or a context, never both. The names constructor leaves context null,
 * and the context constructor uses an empty array.
 */
package app.core;

import android.content.Context;

/**
 * A fixed set of names, in the order given. The audio renderer's config makes one from its
 * context, with no names.
 */
public final class ExtraKey {
    public final String[] names;
    public final Context context;

    public ExtraKey(String[] names) {
        this.names = names;
        this.context = null;
    }

    public ExtraKey(Context context) {
        this.names = new String[0];
        this.context = context;
    }

    public static ExtraKey of(String... names) {
        // The varargs array is stored as passed, so a caller's own array is kept without a copy.
        return new ExtraKey(names);
    }
}
