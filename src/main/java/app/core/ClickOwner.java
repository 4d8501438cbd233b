/*
 * Extends OwnerBase with a coroutine scope for click work. Subclasses implement onClick as a
 * suspend function whose continuation is passed explicitly. It returns the suspension marker when
 * it suspends, which is the signal ClickCoroutine checks for.
 */
package app.core;

import android.content.Context;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;

/**
 * An owner whose click work suspends; it runs in the owner's scope.
 */
public abstract class ClickOwner extends OwnerBase {
    public final CoroutineScope scope;

    public ClickOwner(Context context, SettingsRepository eventTracker, CoroutineScope scope) {
        super(context, eventTracker);
        this.scope = scope;
    }

    /**
     * The click's work, as a suspend function.
     */
    public abstract Object onClick(Continuation continuation);
}
