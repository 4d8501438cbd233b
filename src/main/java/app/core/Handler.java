/*
 * Decides, per PreferenceViewHolder, whether this handler applies to it.
 */
package app.core;

public interface Handler {
    boolean canHandle(PreferenceViewHolder holder);
}
