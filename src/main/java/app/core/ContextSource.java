/*
 * One method that supplies a Context.
 */
package app.core;

import android.content.Context;

public interface ContextSource {
    Context getContext();
}
