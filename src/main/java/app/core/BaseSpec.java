/*
 * An immutable base holding a time window, a count, and a padding that is null when there is none.
 */
package app.core;

/**
 * A count of places within a time window, with optional padding.
 */
public abstract class BaseSpec {
    public final TimeWindow window;
    public final int count;
    public final Integer padding;

    public BaseSpec(TimeWindow window, int count, Integer padding) {
        this.window = window;
        this.count = count;
        this.padding = padding;
    }
}
