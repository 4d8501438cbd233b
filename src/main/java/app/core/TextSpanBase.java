/*
 * Immutable record of a text and a styled range within it, for subclasses to build on.
 */
package app.core;

/**
 * A span of text from start to end, with its style flags.
 */
public abstract class TextSpanBase {
    public final CharSequence text;
    public final boolean bold;
    public final boolean italic;
    public final boolean underline;
    /**
     * The constructor checks neither bound, so callers must keep start at or below end, within the
     * text's length.
     */
    public final int start;
    public final int end;

    public TextSpanBase(CharSequence text, boolean bold, boolean italic, boolean underline, int start, int end) {
        this.text = text;
        this.bold = bold;
        this.italic = italic;
        this.underline = underline;
        this.start = start;
        this.end = end;
    }
}
