/*
 * Writes into one OutputBuffer: write quotes and escapes a string, and writeRaw appends it as
 * given. Subclasses can override write.
 */
package core;

/**
 * Writes values into an output: strings as quoted, escaped literals, other text raw.
 */
public class TextComposer {
    public final OutputBuffer output;

    public TextComposer(OutputBuffer output) {
        this.output = output;
    }

    public void write(String s) {
        this.output.writeQuoted(s);
    }

    public final void writeRaw(String s) {
        this.output.write(s);
    }
}
