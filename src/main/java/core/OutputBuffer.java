/*
 * Appends text to one StringBuilder, either as given or as a double-quoted literal with escapes;
 * toString returns everything written so far.
 */
package core;

/**
 * The text a composer writes into: raw text, or a quoted literal with its special characters
 * escaped.
 */
public final class OutputBuffer {
    public final StringBuilder text = new StringBuilder();

    public final void write(String s) {
        this.text.append(s);
    }

    public final void writeQuoted(String s) {
        StringBuilder out = this.text;
        // For example, a"b followed by a newline is written as "a\"b\n", quotes included.
        out.append('"');
        for (int i = 0; i < s.length(); i++) {
            char c = s.charAt(i);
            switch (c) {
                case '"': out.append("\\\""); break;
                case '\\': out.append("\\\\"); break;
                case '\n': out.append("\\n"); break;
                case '\r': out.append("\\r"); break;
                case '\t': out.append("\\t"); break;
                case '\b': out.append("\\b"); break;
                case '\f': out.append("\\f"); break;
                default:
                    // Other control characters have no short escape.
                    if (c < 0x20) {
                        out.append(String.format("\\u%04x", (int) c));
                    } else {
                        out.append(c);
                    }
            }
        }
        out.append('"');
    }

    @Override
    public final String toString() {
        return this.text.toString();
    }
}
