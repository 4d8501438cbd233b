/*
 * A suspend lambda that sets the thumb position first and the status flag second. It has no
 * suspension point, so invoking it finishes the move before it returns.
 */
package app.core;

import java.lang.ref.WeakReference;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * Moves a switch to the new status: the thumb goes to 1 for on, 0 for off. The position and status
 * it had, and the reference, are read by nothing here.
 */
public final class StatusChangeTask extends SuspendLambda implements Function2 {
    public final ToggleSwitchImpl toggle;
    public final boolean newStatus;

    public StatusChangeTask(ToggleSwitchImpl toggle, float from, boolean oldStatus, boolean newStatus,
            WeakReference reference) {
        this(toggle, newStatus, null);
    }

    public StatusChangeTask(ToggleSwitchImpl toggle, boolean newStatus, Continuation completion) {
        super(2, completion);
        this.toggle = toggle;
        this.newStatus = newStatus;
    }

    @Override
    public final Object invokeSuspend(Object outcome) {
        // A failed outcome is rethrown here, before either field changes.
        ResultKt.throwOnFailure(outcome);
        // Example: newStatus true puts the thumb at 1.0 and status at true; false gives 0.0 and
        // false.
        this.toggle.stateSource.value = this.newStatus ? 1.0F : 0.0F;
        this.toggle.status = this.newStatus;
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // Each call builds a new task bound to the given completion and runs it at once, with Unit
        // as its outcome.
        return ((StatusChangeTask) create((Continuation) completion, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation completion, Object value) {
        return new StatusChangeTask(this.toggle, this.newStatus, completion);
    }
}
