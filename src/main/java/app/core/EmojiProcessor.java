package app.core;

import android.text.InputFilter;

/**
 * Processes the emoji a text view shows; enabled, its input filter is among the view's filters.
 */
public abstract class EmojiProcessor {
    // Also applies the change to the view's filters.
    public abstract void setEnabled(boolean enabled);

    // Records the choice only; the view's filters change on their next processing.
    public abstract void setEmojiEnabled(boolean enabled);

    public abstract InputFilter[] processFilters(InputFilter[] filters);
}
