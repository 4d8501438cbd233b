/*
 * A mutable context slot that stays null until something assigns it.
 */
package app.core;

import android.content.Context;

public final class ContextHolder {
    public Context context;
}
