/*
 * Implements the processor by adding itself to, or removing itself from, a text view's input
 * filters so that they match enabled. The filter lets all input through unchanged.
 */
package app.core;

import android.text.InputFilter;
import android.text.Spanned;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * A text view's emoji processor, and the input filter it adds while enabled. The filter keeps text
 * as typed: emoji are drawn by the platform's own font.
 */
public final class EmojiAdapter extends EmojiProcessor implements InputFilter {
    public final TextView textView;
    public boolean enabled = true;

    public EmojiAdapter(TextView textView) {
        this.textView = textView;
    }

    @Override
    public final void setEnabled(boolean enabled) {
        this.enabled = enabled;
        this.textView.setFilters(processFilters(this.textView.getFilters()));
    }

    @Override
    public final void setEmojiEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public final InputFilter[] processFilters(InputFilter[] filters) {
        ArrayList list = new ArrayList(Arrays.asList(filters));
        // contains and remove use equals, which is not overridden here and so compares identity.
        // Only this adapter's own filter is matched.
        boolean present = list.contains(this);
        if (this.enabled && !present) {
            list.add(this);
        } else if (!this.enabled && present) {
            list.remove(this);
        } else {
            // When the filters already match enabled, the same array is returned. setFilters then
            // gets the view's own array back.
            return filters;
        }
        // A new array is built only when this adapter was added or removed.
        return (InputFilter[]) list.toArray(new InputFilter[0]);
    }

    @Override
    public final CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        // Returning null tells the framework to accept the typed text as it is.
        return null;
    }
}
