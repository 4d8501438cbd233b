/*
 * Checks four threading helpers. A TimeoutWatcher cancels its owner unless its latch is released
 * in time. A FutureCompleter finishes a ResultFuture once, or fails it when the completer is
 * collected unused. An ExceptionReporter coroutine hands failures to its context's handler, and
 * ResumeWithFailure routes a reply through ResponseRouter's static routes or reports that no route
 * took it.
 */
package app.core;

import static org.junit.Assert.*;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.atomic.AtomicInteger;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineExceptionHandlerKt;
import kotlinx.coroutines.CoroutineStart;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

// Under Robolectric: the exception reporter's failure passes through kotlinx-coroutines.
@RunWith(RobolectricTestRunner.class)
public class ThreadsTest {
    @Test
    public void timeoutWatcherCancelsItsOwnerAfterTheTimeout() throws Exception {
        AtomicInteger cancels = new AtomicInteger();
        Cancelable owner = cancels::incrementAndGet;
        // The 5000 ms bound on join keeps a stuck watcher from hanging the test, and the 50 ms
        // timeout passes well before that.
        TimeoutWatcher late = new TimeoutWatcher(owner, 50);
        late.join(5000);
        assertTrue(late.expired);
        assertEquals(1, cancels.get());

        // Released in time, the owner is left alone.
        TimeoutWatcher inTime = new TimeoutWatcher(owner, 60_000);
        // Releasing the latch before the 60-second timeout ends the watcher without a cancel, so
        // the count stays at 1.
        inTime.latch.countDown();
        inTime.join(5000);
        assertFalse(inTime.expired);
        assertEquals(1, cancels.get());
        assertNotNull(owner);
    }

    /**
     * Sets the completer's fields by hand. The tag ends up in the failure message, the holder
     * wraps the future to complete, and pending is the link told when nothing was offered.
     */
    static FutureCompleter completer(ResultFuture future, FutureLink pending) {
        FutureCompleter completer = new FutureCompleter();
        completer.tag = "icon load";
        completer.holder = new FutureHolder(future);
        completer.pending = pending;
        return completer;
    }

    @Test
    public void futureCompleterCompletesOrFailsItsFuture() throws Exception {
        ResultFuture done = new ResultFuture();
        FutureCompleter completer = completer(done, new FutureLink());
        completer.set("value");
        assertEquals("value", done.get());
        // Completing drops the holder, so the future can no longer be reached through the
        // completer.
        assertNull(completer.holder);
        // Once done, later offers change nothing.
        completer.setException(new IOException("late"));
        assertEquals("value", done.get());
    }

    @Test
    public void futureCompleterCollectedFailsItsFuture() throws Exception {
        ResultFuture orphan = new ResultFuture();
        FutureLink pending = new FutureLink();
        // The completer is built and dropped at once, leaving it unreachable so that only garbage
        // collection can end it.
        completer(orphan, pending);
        // Polls for up to 1000 rounds of 10 ms, about ten seconds, forcing GC and finalization
        // until both the future and the link are done.
        for (int i = 0; i < 1000 && !(orphan.isDone() && pending.isDone()); i++) {
            System.gc();
            System.runFinalization();
            Thread.sleep(10);
        }
        try {
            orphan.get();
            fail();
        } catch (ExecutionException e) {
            assertTrue(e.getCause() instanceof CompleterException);
            // The failure names the completer's tag.
            assertTrue(e.getCause().getMessage().endsWith("The tag was: icon load"));
        }
        // Nothing was ever offered, so whoever waits on pending learns that nothing will come.
        assertNull(pending.get());
    }

    @Test
    public void exceptionReporterHandsFailuresToTheContextsHandler() {
        List<Throwable> handled = new ArrayList<>();
        ExceptionReporter reporter = new ExceptionReporter(CoroutineExceptionHandlerKt.CoroutineExceptionHandler(
                (context, th) -> { handled.add(th); return Unit.INSTANCE; }), true);
        // UNDISPATCHED runs the block at once on this thread, so the handler has already been
        // called when start returns.
        reporter.start(CoroutineStart.UNDISPATCHED, reporter,
                (Function2) (scope, c) -> { throw new IllegalStateException("boom"); });
        assertEquals(1, handled.size());
        assertEquals("boom", handled.get(0).getMessage());
        assertTrue(reporter.isCancelled());
    }

    @Test
    public void resumeWithFailureRoutesOrReports() {
        RouteKey key = (request, payload) -> false;
        List<Object> delivered = new ArrayList<>();
        ResponseRouter router = new ResponseRouter();
        RequestHost request = new RequestHost("sync");
        try {
            // routes is static and shared, so the finally block removes the key to keep other
            // tests from seeing it.
            ResponseRouter.routes.put(key, (RouteKey) (r, payload) -> delivered.add(payload));
            // The route returns true from add, so it takes the payload. The request then gets no
            // event, even though the resume carried an exception.
            new ResumeWithFailure(router, request, key, "reply").resumeWithException(new IOException());
            assertEquals(List.of("reply"), delivered);
            assertTrue(request.events.events.isEmpty());

            // A route that refuses: the request hears error 2 and the failure is reported.
            ResponseRouter.routes.put(key, key);
            // The key itself returns false and so refuses the reply.
            new ResumeWithFailure(router, request, key, "reply").resumeWithException(new IOException());
            assertEquals(2, ((ErrorEvent) request.events.events.get(0)).code);
            assertEquals("No route took reply for sync", ((Exception) router.failures.get(0)).getMessage());
        } finally {
            ResponseRouter.routes.remove(key);
        }
    }
}
