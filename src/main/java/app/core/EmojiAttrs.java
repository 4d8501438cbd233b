/*
 * Exposes the AppCompatTextView styleable array so that callers can read attributes by its
 * indices.
 */
package app.core;

import dralalio.launcher.R;

/**
 * The text view attributes EmojiTextViewHelper reads: AppCompatTextView's, emojiCompatEnabled at
 * index 14.
 */
public final class EmojiAttrs {
    public static final int[] attributes = R.styleable.AppCompatTextView;
}
