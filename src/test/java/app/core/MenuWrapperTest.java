/*
 * Tests a MenuWrapperBase through the Wrapper subclass, which fixes three items with span sizes 2,
 * 2 and 1. Wrapper also supplies a receiver filter on one action, a one-item flow and a rebuild
 * counter kept on the test instance. The tests cover span offsets and row numbers in a grid of 3,
 * caching of wrapped support menu items, a broadcast receiver that rebuilds until cleanup, and an
 * item flow that prefers the secondary list over the owner's flow.
 */
package app.core;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;
import android.view.MenuItem;
import java.lang.reflect.Proxy;
import java.util.List;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.FlowKt;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MenuWrapperTest {
    final Context context = RuntimeEnvironment.getApplication();
    /**
     * Kept on the test instance because Wrapper is an inner class that increments it from rebuild.
     */
    int rebuilds;

    class Wrapper extends MenuWrapperBase {
        Wrapper() { super(); }
        Wrapper(Object unwrapped) { super(unwrapped); }
        Wrapper(CompatDelegate delegate) { super(delegate); }
        @Override public IntentFilter createReceiverFilter() { return new IntentFilter("app.core.CHANGED"); }
        @Override public ItemFlow createItemFlow() { return new SourceFlow(1, List.of("made")); }
        @Override public int getItemSize(int position) { return new int[] {2, 2, 1}[position]; }
        @Override public int getCount() { return 3; }
        @Override public void rebuild() { rebuilds++; }
    }

    @Test
    public void spanOffsetsAndRowsOfSizesTwoTwoOne() {
        Wrapper spans = new Wrapper();
        // With 3 spans, item 0 starts at 0. Item 1 (size 2) cannot follow it, since 2 + 2 exceeds
        // 3, so it starts row 1 at 0. Item 2 (size 1) fits after it at 2, so the rows come out 0,
        // 1, 1.
        assertArrayEquals(new int[] {0, 0, 2}, new int[] {spans.spanOffset(0, 3), spans.spanOffset(1, 3), spans.spanOffset(2, 3)});
        assertArrayEquals(new int[] {0, 1, 1}, new int[] {spans.countSpans(0, 3), spans.countSpans(1, 3), spans.countSpans(2, 3)});
    }

    @Test
    public void aSupportItemIsWrappedOnce() {
        // A proxy of CompatMenuItem whose title is "Open", whose equals is identity, and which
        // answers every other call with its identity hash, enough for it to serve as a map key.
        MenuItem item = (MenuItem) Proxy.newProxyInstance(getClass().getClassLoader(),
            new Class[] {CompatMenuItem.class}, (proxy, method, args) -> method.getName().equals("getTitle") ? "Open"
                : method.getName().equals("equals") ? proxy == args[0] : (Object) System.identityHashCode(proxy));
        Wrapper menu = new Wrapper((Object) context);
        MenuItem wrapped = menu.wrapMenuItem(item);
        assertNotSame(item, wrapped);
        // Wrapping the same item twice gives the same wrapper, so wrappers are cached per item.
        assertSame(wrapped, menu.wrapMenuItem(item));
        assertEquals("Open", wrapped.getTitle());
    }

    @Test
    public void theReceiverRebuildsUntilCleanedUp() {
        Wrapper host = new Wrapper(new CompatDelegate(context));
        // Registering twice and broadcasting once must still rebuild only once, and after cleanup
        // the broadcast must not rebuild; idling the main looper delivers each broadcast before
        // the next step.
        host.registerReceiver();
        host.registerReceiver();
        context.sendBroadcast(new Intent("app.core.CHANGED"));
        shadowOf(Looper.getMainLooper()).idle();
        host.cleanup();
        context.sendBroadcast(new Intent("app.core.CHANGED"));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, rebuilds);
    }

    @Test
    public void itemsComeFromTheCacheElseFromTheOwnersFlow() throws InterruptedException {
        Wrapper items = new Wrapper((Object) context);
        assertEquals(List.of("made"), collect(items.asFlow()));
        // Once secondary is set, the flow yields it instead of the one createItemFlow makes.
        items.secondary = List.of("a", "b");
        assertEquals(List.of("a", "b"), collect(items.asFlow()));
    }

    static Object collect(ItemFlow flow) throws InterruptedException {
        // Collects the flow into a list on the calling thread with runBlocking.
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, completion) -> FlowKt.toList(flow, new java.util.ArrayList<>(), completion));
    }
}
