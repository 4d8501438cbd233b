/*
 * Adds emoji handling to a TextView: the constructor wraps the view in an adapter kept in a
 * holder, and every public method forwards to that adapter cast to EmojiProcessor.
 * loadFromAttributes reads one boolean from the view's styled attributes and passes it to
 * setEnabled.
 */
package app.core;

import android.content.res.TypedArray;
import android.text.InputFilter;
import android.util.AttributeSet;
import android.widget.TextView;

public final class EmojiTextViewHelper {
    public final EmojiHolder holder;
    public final TextView textView;

    public EmojiTextViewHelper(TextView textView) {
        this.textView = textView;
        EmojiHolder newHolder = new EmojiHolder();
        // The adapter wraps the same TextView this helper keeps, so both act on one view.
        newHolder.adapter = new EmojiAdapter(textView);
        this.holder = newHolder;
    }

    public final void setEnabled(boolean enabled) {
        ((EmojiProcessor) this.holder.adapter).setEnabled(enabled);
    }

    public final void loadFromAttributes(AttributeSet attributeSet, int defStyleAttr) {
        TextView textView = this.textView;
        TypedArray attributes = textView.getContext().obtainStyledAttributes(attributeSet, EmojiAttrs.attributes, defStyleAttr, 0);
        // Enabled stays true unless the attribute is present and set false.
        boolean enabled = true;
        try {
          if (attributes.hasValue(14)) {
            enabled = attributes.getBoolean(14, true);
          }
        } finally {
          // Recycling in finally releases the TypedArray even if reading throws, and it happens
          // before setEnabled runs.
          attributes.recycle();
        }
        setEnabled(enabled);
    }

    public final void setEmojiEnabled(boolean enabled) {
        ((EmojiProcessor) this.holder.adapter).setEmojiEnabled(enabled);
    }

    public final InputFilter[] processFilters(InputFilter[] filters) {
        return ((EmojiProcessor) this.holder.adapter).processFilters(filters);
    }
}
