/*
 * Suspend lambda run as a flow's body: invoke makes a fresh copy bound to the collector and runs
 * it, and the copy forwards every value of owner.createItemFlow() to that collector through
 * emitAll. label marks the single suspension point, so a run either finishes at once or suspends
 * and later resumes into the finishing path.
 */
package app.core;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.FlowKt;

/**
 * The body of a MenuWrapperBase's flow when no items are cached: emits the owner's item flow,
 * made anew for each collection.
 */
public final class ItemFlowProducer extends SuspendLambda implements Function2 {
    public final MenuWrapperBase owner;
    public FlowCollector collector;
    public int label;

    public ItemFlowProducer(MenuWrapperBase owner, Continuation completion) {
        super(2, completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // On resume, rethrows any failure from the emit, so an exception from collection ends the
        // lambda here.
        ResultKt.throwOnFailure(result);
        // Label 1: resumed once the emitting has finished.
        if (this.label == 0) {
            this.label = 1;
            // createItemFlow runs once per invocation, so each collection gets its own flow.
            Object emitted = FlowKt.emitAll(this.collector, this.owner.createItemFlow(), this);
            if (emitted == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return emitted;
            }
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object collector, Object completion) {
        // Runs a new producer, never this one, so separate collections do not share a collector or
        // a label.
        return ((ItemFlowProducer) create((Continuation) completion, collector)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation completion, Object value) {
        ItemFlowProducer producer = new ItemFlowProducer(this.owner, completion);
        // The value must be a FlowCollector, or the cast throws.
        producer.collector = (FlowCollector) value;
        return producer;
    }
}
