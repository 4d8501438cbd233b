/*
 * Wraps one cold Flow and forwards every collect call straight to it.
 */
package app.core;

import java.util.Collection;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.FlowKt;

/**
 * An item flow with a source: a collection's flow emits its items in order; a producer emits what
 * it runs each time the flow is collected.
 */
public final class SourceFlow implements ItemFlow {
    public final Flow source;

    public SourceFlow(int kind, Collection items) {
        // asFlow emits the collection's items in iteration order, again each time the flow is
        // collected.
        this.source = FlowKt.asFlow(items);
    }

    public SourceFlow(Function2 producer) {
        // flow runs the producer once for every collector, so collecting twice produces twice.
        this.source = FlowKt.flow(producer);
    }

    @Override
    public final Object collect(FlowCollector collector, Continuation continuation) {
        return this.source.collect(collector, continuation);
    }
}
