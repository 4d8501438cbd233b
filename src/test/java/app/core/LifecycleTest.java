/*
 * Covers three pieces of lifecycle plumbing. DeferredTask applies, conditionally applies or drops
 * a VisibilityState on an EffectsController. LifecycleJobLauncher starts a job on one lifecycle
 * event and cancels it on another. SavedStateRegistryImpl merges, restores and saves bundles. The
 * launcher test uses an executor that only queues runnables, so a job's body runs only when the
 * test drains the queue, which lets it stop a job before it has run.
 */
package app.core;

import static org.junit.Assert.*;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.ExecutorsKt;
import kotlinx.coroutines.Job;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import kotlin.jvm.internal.Ref;

@RunWith(RobolectricTestRunner.class)
public class LifecycleTest {
    @Test
    public void deferredTaskActions() {
        FrameLayout container = new FrameLayout(RuntimeEnvironment.getApplication());
        View view = new View(container.getContext());
        ViewTarget target = new ViewTarget(view);
        EffectsController controller = new EffectsController(container);

        // 0 applies the entry's state: visible adds the view to the container.
        new DeferredTask(controller, new VisibilityState(2, target), 0).run();
        assertSame(container, view.getParent());
        assertEquals(View.VISIBLE, view.getVisibility());

        // 1 applies it only while the entry is pending.
        VisibilityState gone = new VisibilityState(3, target);
        // Action 1 does nothing while the entry is not pending, so the view stays visible.
        new DeferredTask(controller, gone, 1).run();
        assertEquals(View.VISIBLE, view.getVisibility());
        controller.pendingEntries.add(gone);
        controller.runningEntries.add(gone);
        new DeferredTask(controller, gone, 1).run();
        assertEquals(View.GONE, view.getVisibility());

        // Any other action drops the entry from both lists.
        new DeferredTask(controller, gone, 2).run();
        assertTrue(controller.pendingEntries.isEmpty());
        assertTrue(controller.runningEntries.isEmpty());

        // Action 0 with state 1 takes the view out of its container again.
        new DeferredTask(controller, new VisibilityState(1, target), 0).run();
        assertNull(view.getParent());
    }

    @Test
    public void lifecycleJobLauncherFollowsEvents() {
        ArrayDeque<Runnable> queue = new ArrayDeque<>();
        List<Object> given = new ArrayList<>();
        List<Object> ended = new ArrayList<>();
        Ref.ObjectRef state = new Ref.ObjectRef();
        Payload payload = new Payload() {};
        // Launched on ON_START, cancelled on ON_STOP; state holds the current job. The scope's
        // executor only queues runnables, so nothing runs until the queue is drained.
        LifecycleJobLauncher launcher = new LifecycleJobLauncher(Lifecycle.Event.ON_START, state,
                CoroutineScopeKt.CoroutineScope(ExecutorsKt.from(queue::add)), Lifecycle.Event.ON_STOP,
                ended::add, given::add, payload);
        // The one-slot array lets the owner lambda refer to the registry before it exists;
        // createUnsafe skips the main-thread check.
        LifecycleRegistry[] registry = new LifecycleRegistry[1];
        LifecycleOwner owner = () -> registry[0];
        registry[0] = LifecycleRegistry.createUnsafe(owner);
        registry[0].addObserver(launcher);

        registry[0].handleLifecycleEvent(Lifecycle.Event.ON_START);
        // ON_START put the launched job in state; it is active but has not run, since the queue
        // has not been drained.
        Job first = (Job) state.element;
        assertTrue(first.isActive());
        // Stopped before it ran: cancelled, and it never gives its payload.
        registry[0].handleLifecycleEvent(Lifecycle.Event.ON_STOP);
        assertTrue(first.isCancelled());
        assertNull(state.element);

        // A second start launches a new job, and draining the queue lets it run and hand over the
        // payload exactly once.
        registry[0].handleLifecycleEvent(Lifecycle.Event.ON_START);
        while (!queue.isEmpty()) {
            queue.poll().run();
        }
        assertEquals(List.of(payload), given);
        assertTrue(ended.isEmpty());
        // ON_DESTROY calls the end callback with Unit; the earlier ON_STOP cancel did not, so
        // ended held nothing until now.
        registry[0].handleLifecycleEvent(Lifecycle.Event.ON_DESTROY);
        assertEquals(List.of(Unit.INSTANCE), ended);
        assertNotNull(owner);
    }

    @Test
    public void savedStateMergesRestoresAndSaves() {
        Bundle earlier = new Bundle();
        earlier.putString("a", "old");
        earlier.putString("kept", "yes");
        Bundle consumed = new Bundle();
        consumed.putString("a", "new");
        List<String> asked = new ArrayList<>();
        Map store = new HashMap();
        // The lookup records each key it is asked for and returns the consumed bundle; the
        // supplier hands over the store that later holds SavedStateHandlesVM.
        SavedStateRegistryImpl registry = new SavedStateRegistryImpl(key -> { asked.add(key); return consumed; }, () -> store);
        registry.restoredState = earlier;
        // Called twice, but the key is asked for only once. The merge keeps "kept" from the
        // earlier bundle and lets the consumed bundle's "a" win.
        registry.restoreState();
        registry.restoreState();
        // Restored once; the consumed bundle wins on a shared key.
        assertEquals(List.of("androidx.lifecycle.internal.SavedStateHandlesProvider"), asked);
        assertEquals("new", registry.restoredState.getString("a"));
        assertEquals("yes", registry.restoredState.getString("kept"));

        Bundle handle = new Bundle();
        handle.putInt("x", 1);
        // Restoring placed a SavedStateHandlesVM in the store under this key; the test adds
        // providers to its handles map directly.
        Map handles = ((SavedStateHandlesVM) store.get("androidx.lifecycle.internal.SavedStateHandlesVM")).handles;
        handles.put("h", new SavedStateProviderEntry(() -> handle));
        handles.put("kept", new SavedStateProviderEntry(() -> Bundle.EMPTY));
        // Saving stores each handle's bundle under its key. The restored "kept" string is still
        // there even though a handle with an empty bundle shares that key. Afterwards restored is
        // false.
        Bundle saved = registry.saveState();
        assertEquals(1, saved.getBundle("h").getInt("x"));
        assertEquals("yes", saved.getString("kept"));
        assertFalse(registry.restored);
    }
}
