/*
 * Hands the TextView to ItemHolder as its view and keeps a typed reference to it.
 */
package app.core;

import android.widget.TextView;

/**
 * A list item that is one text view.
 */
public class TextViewHolder extends ItemHolder {
    public final TextView textView;

    public TextViewHolder(TextView textView) {
        super(textView);
        this.textView = textView;
    }
}
