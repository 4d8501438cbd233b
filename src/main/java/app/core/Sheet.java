/*
 * Mutable builder state: setTitle replaces the title, which starts null, and items keeps what was
 * added in insertion order, duplicates included.
 */
package app.core;

import android.content.Context;

import java.util.ArrayList;

/**
 * A bottom sheet being built: its title and, in order, what was added below it.
 */
public class Sheet {
    public final Context context;
    public CharSequence title;
    public final ArrayList items = new ArrayList();

    public Sheet(Context context) {
        this.context = context;
    }

    public final void setTitle(CharSequence title) {
        this.title = title;
    }
}
