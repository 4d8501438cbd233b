/*
 * Runs the suspend source through a two-state machine and caches each successful result in value.
 * A first call starts at state 0 and invokes the source. If the source suspends, the frame stays
 * at state 1, and the resumed call stores the result it is handed.
 */
package app.core;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function1;

/**
 * Loads from its suspend source and keeps the latest value loaded.
 */
public final class DataFlow {
    public final Function1 source;
    public Object value;

    public DataFlow(Function1 source) {
        this.source = source;
    }

    public final Object load(Continuation completion) {
        FlowContinuation frame;
        // The sign bit marks a call resumed on this same frame; clearing the bit leaves the state.
        if (completion instanceof FlowContinuation
                && (((FlowContinuation) completion).stateBits & Integer.MIN_VALUE) != 0) {
            frame = (FlowContinuation) completion;
            frame.stateBits -= Integer.MIN_VALUE;
        } else {
            frame = new FlowContinuation(this, completion);
        }
        Object loaded = frame.savedResult;
        switch (frame.stateBits) {
            case 0:
                ResultKt.throwOnFailure(loaded);
                // The instance is kept in the frame, so the resumed call stores into the same
                // DataFlow.
                frame.collector = this;
                frame.stateBits = 1;
                loaded = source.invoke(frame);
                if (loaded == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return loaded;
                }
                break;
            case 1:
                ResultKt.throwOnFailure(loaded);
                break;
            default:
                // Only states 0 and 1 are ever set on the frame.
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        // This is reached both when the source returned at once and after a resume. If
        // throwOnFailure threw, value keeps its previous contents.
        frame.collector.value = loaded;
        return loaded;
    }
}
