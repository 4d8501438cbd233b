package app.core;

import java.lang.ref.WeakReference;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Moves a switch from the position it had to the new status: the thumb goes to 1 for on, 0 for off.
 */
public final class StatusChangeTask extends lHlykxnTWRU6x1 implements lzRC62t41Eb3XCnEJA8XC {
    public final ToggleSwitchImpl toggle;
    public final float from;
    public final boolean oldStatus;
    public final boolean newStatus;
    public final WeakReference reference;

    public StatusChangeTask(ToggleSwitchImpl toggle, float from, boolean oldStatus, boolean newStatus,
            WeakReference reference) {
        this(toggle, from, oldStatus, newStatus, reference, null);
    }

    public StatusChangeTask(ToggleSwitchImpl toggle, float from, boolean oldStatus, boolean newStatus,
            WeakReference reference, Continuation completion) {
        super(2, completion);
        this.toggle = toggle;
        this.from = from;
        this.oldStatus = oldStatus;
        this.newStatus = newStatus;
        this.reference = reference;
    }

    @Override
    public final Object AoyhWgeo87HC2S(Object outcome) {
        kOeeyaYiw97GhLW6BpPs5w5.KGIuseLqKIOLGLJ2F3O(outcome);
        this.toggle.stateSource.value = this.newStatus ? 1.0F : 0.0F;
        this.toggle.status = this.newStatus;
        return Unit.INSTANCE;
    }

    @Override
    public final Object Qx6DZYDl43apqkMrcngud6GXM37j(Object scope, Object completion) {
        return ((StatusChangeTask) maUJXTbrVanvVWzx3UvXQKlTiG((Continuation) completion, scope)).AoyhWgeo87HC2S(Unit.INSTANCE);
    }

    @Override
    public final Continuation maUJXTbrVanvVWzx3UvXQKlTiG(Continuation completion, Object value) {
        return new StatusChangeTask(this.toggle, this.from, this.oldStatus, this.newStatus, this.reference, completion);
    }
}
