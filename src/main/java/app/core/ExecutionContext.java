/*
 * Carries the FormatContext that an evaluation uses, and wraps raw results as Arguments. Each
 * toValue call makes a new Argument, even for the same value.
 */
package app.core;

/**
 * The evaluator's context for one evaluation: its formatting settings, and the wrapping of results.
 */
public class ExecutionContext {
    public final FormatContext formatContext;

    public ExecutionContext(FormatContext formatContext) {
        this.formatContext = formatContext;
    }

    public final FormatContext getFormatContext() {
        return this.formatContext;
    }

    public final Argument toValue(Object value) {
        return new Argument(value);
    }
}
