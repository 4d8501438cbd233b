/*
 * source and target are fixed at construction, while host and state are mutable and start null.
 */
package app.core;

import java.util.List;

/**
 * A list differ's view of the two lists of Tokens: source is the old list, target the new one.
 * A click listener's link keeps its host and the state it acts on, set when the listener is bound.
 */
public final class ListenerRef {
    public final Object source;
    public final Object target;
    public Object host;
    public Object state;

    public ListenerRef(Object source, Object target) {
        this.source = source;
        this.target = target;
    }

    /**
     * The two positions hold the same item when their tokens' keys are equal, whatever their
     * contents.
     */
    public final boolean isCandidate(int sourcePosition, int targetPosition) {
        // Both lists must hold Tokens. An out-of-range position throws IndexOutOfBoundsException,
        // and the keys are compared through ObjectEquality.areEqual.
        return ObjectEquality.areEqual(((Token) ((List) this.source).get(sourcePosition)).key,
                ((Token) ((List) this.target).get(targetPosition)).key);
    }
}
