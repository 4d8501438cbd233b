/*
 * Immutable text span over the range start to end that carries the action list and the style used
 * to show it as a button.
 */
package app.core;

import app.core.ButtonSpanStyle;

public final class ButtonSpan extends TextSpanBase {

    public final ActionList actionList;

    public final ButtonSpanStyle style;

    public ButtonSpan(CharSequence text,
        int start,
        int end,
        ActionList actionList,
        ButtonSpanStyle style
    ) {
        // The three false flags go to TextSpanBase unchanged.
        super(text, false, false, false, start, end);
        this.actionList = actionList;
        this.style = style;
    }

    @Override
    public final String toString() {
        // Hides the span text and returns the same fixed string for every instance.
        return "Button(t=***";
    }
}
