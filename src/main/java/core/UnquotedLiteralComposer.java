/*
 * Routes each written string through the parent composer's normal write when enabled, and
 * otherwise through writeRaw; the flag is fixed at construction.
 */
package core;

public final class UnquotedLiteralComposer extends TextComposer {
    public final boolean enabled;

    public UnquotedLiteralComposer(OutputBuffer output, boolean enabled) {
        super(output);
        this.enabled = enabled;
    }

    @Override
    public final void write(String s) {
        if (enabled) {
            super.write(s);
        } else {
            this.writeRaw(s);
        }
    }
}
