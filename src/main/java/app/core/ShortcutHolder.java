/*
 * continueWith is a two-state machine over a ShortcutContinuation frame. State 0 saves its
 * arguments and takes the lock; state 1 picks them up again after a suspended lock. Both then
 * read, extend and write back the stored set before unlocking.
 */
package app.core;

import android.content.SharedPreferences;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

import kotlin.Pair;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.sync.Mutex;
import kotlinx.coroutines.sync.MutexKt;

/**
 * The shortcuts the launcher keeps, each as "package/id" in the preferences under KEY_SHORTCUTS.
 * Writes take turns on a mutex, so that two shortcuts kept at once both stay.
 */
public final class ShortcutHolder {
    public static final String KEY_SHORTCUTS = "dralalio.launcher.key.PINNED_SHORTCUTS";
    public final SharedPreferences prefs;
    public final Mutex mutex = MutexKt.Mutex(false);

    public ShortcutHolder(SharedPreferences prefs) {
        this.prefs = prefs;
    }

    /**
     * Keeps the shortcut that pair (package, id) names. Suspends while another write holds the
     * mutex; ShortcutContinuation re-enters here with a null pair and this call's state.
     */
    public final Object continueWith(Object pair, Continuation completion) {
        ShortcutContinuation frame;
        // A set high bit marks a frame being resumed, and clearing it leaves the state to resume
        // at; any other completion gets a fresh frame.
        if (completion instanceof ShortcutContinuation && (((ShortcutContinuation) completion).state & Integer.MIN_VALUE) != 0) {
            frame = (ShortcutContinuation) completion;
            frame.state -= Integer.MIN_VALUE;
        } else {
            frame = new ShortcutContinuation(this, completion);
        }
        Object result = frame.result;
        ShortcutHolder owner;
        switch (frame.state) {
            case 0:
                ResultKt.throwOnFailure(result);
                // The owner and pair are saved and the state set to 1 before locking, so a resume
                // after the lock is granted continues at case 1.
                frame.savedOwner = this;
                frame.pair = pair;
                frame.state = 1;
                if (mutex.lock(null, frame) == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return IntrinsicsKt.getCOROUTINE_SUSPENDED();
                }
                owner = this;
                break;
            case 1:
                ResultKt.throwOnFailure(result);
                // The lock is held by now; the pair comes from the frame, not from the null
                // argument.
                owner = frame.savedOwner;
                pair = frame.pair;
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        try {
            Pair shortcut = (Pair) pair;
            // The stored set is copied before it is changed, because the set the preferences
            // return must not be modified; a missing key starts from an empty set.
            Set<String> kept = new HashSet<>(owner.prefs.getStringSet(KEY_SHORTCUTS, Collections.emptySet()));
            // Example: stored {"a/1"} and the pair ("b", 2) give {"a/1", "b/2"}; keeping the same
            // shortcut twice leaves the set as it was.
            kept.add(shortcut.getFirst() + "/" + shortcut.getSecond());
            owner.prefs.edit().putStringSet(KEY_SHORTCUTS, kept).apply();
        } finally {
            // Unlocking in finally frees the mutex even when the cast or the write throws, so
            // later writes do not wait forever.
            owner.mutex.unlock(null);
        }
        return Unit.INSTANCE;
    }
}
