/*
 * A binding option applied as a function. apply casts its input to Binding and sets createdAtStart
 * to true whatever the kind is, then returns Unit.
 */
package app.core;

import kotlin.Unit;

/**
 * A binding's options: each phase has its binding made when the container starts.
 */
public final class Phase implements Function {
    public final int kind;

    public Phase(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(Object input) {
        ((Binding) input).createdAtStart = true;
        return Unit.INSTANCE;
    }
}
