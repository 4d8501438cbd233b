/*
 * A single-method callback for a click on a preference row, given that row's view holder.
 */
package app.core;

public interface PreferenceClickListener {
    /**
     * True when the click was handled and goes no further.
     */
    boolean onPreferenceClick(PreferenceViewHolder vh);
}
