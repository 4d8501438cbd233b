/*
 * Runs the app's continuation and coroutine-owner classes end to end under runBlocking and checks
 * their results. The cases cover chained steps, cached and retried work, result boxing, dispatcher
 * switching and coroutine context elements. later and settle force a real suspension by completing
 * a CompletableDeferred from a task dispatched on the caller's own dispatcher and then awaiting
 * it, so each resume path is exercised, not just the direct return.
 */
package app.core;

import static org.junit.Assert.*;

import java.util.Arrays;
import java.util.function.Function;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CompletableDeferred;
import kotlinx.coroutines.CompletableDeferredKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

// Under Robolectric: kotlinx looks for android.os.Build when it rebuilds a failure's stack, which
// outside the sandbox would break every later Robolectric test in this JVM.
@RunWith(RobolectricTestRunner.class)
public class CoroutineFramesTest {
    /** Runs a suspend call to its end on a kotlinx event loop. */
    static Object run(Function<Continuation, Object> call) throws InterruptedException {
        // runBlocking with an empty context installs its own event loop as dispatcher, which later
        // and settle then rely on.
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (Function2) (scope, c) -> call.apply((Continuation) c));
    }

    /** A suspend call that always suspends: its answer comes from the caller's own loop. */
    static Object later(Object value, Object continuation) {
        return settle(continuation, value, null);
    }

    static Object settle(Object continuation, Object value, Throwable failure) {
        Continuation c = (Continuation) continuation;
        // The deferred is completed by a task queued on the caller's dispatcher, so await finds it
        // pending and suspends; a non-null failure completes it exceptionally instead.
        CompletableDeferred answer = CompletableDeferredKt.CompletableDeferred(null);
        ((CoroutineDispatcher) c.getContext().get(ContinuationInterceptor.Key)).dispatch(c.getContext(),
                () -> { if (failure == null) answer.complete(value); else answer.completeExceptionally(failure); });
        return answer.await(c);
    }

    @Test
    public void chainedStepsSuspendAndResumeThroughTheirFrame() throws Exception {
        // The step is handed the owner's frame, which the loop later resumes.
        ContinuationOwner owner = new ContinuationOwner(5, Arrays.asList(
                (Function2) (v, c) -> later((Integer) v * 2, (ChainedContinuation) c),
                (Function2) (v, c) -> (Integer) v + 1));
        // 5 doubled by the suspending first step gives 10, and the second step adds 1.
        assertEquals(11, run(owner::resume));
    }

    @Test
    public void ownersFinishWithResultsFromTheirInput() throws Exception {
        DataFlow flow = new DataFlow(c -> later("loaded", c));
        assertEquals("loaded", run(flow::load));
        // load also stores its result in value.
        assertEquals("loaded", flow.value);

        int[] runs = {0};
        SuspendBlock block = new SuspendBlock(c -> later(++runs[0], c));
        assertEquals(1, run(c -> block.invoke(false, c)));
        // With false the cached result is returned without rerunning the block, so runs stays at
        // 1; true reruns it and gives 2.
        assertEquals(1, run(c -> block.invoke(false, c)));
        assertEquals(2, run(c -> block.invoke(true, c)));

        SuspendOwner asked = new SuspendOwner((arg, c) -> later(null, c), "fallback");
        // A null answer from the call makes SuspendOwner return its fallback.
        assertEquals("fallback", run(asked::resumeFrame));

        CompletableDeferred deferred = CompletableDeferredKt.CompletableDeferred(null);
        new Thread(() -> deferred.complete("done")).start();
        // The deferred is completed from another thread; the call waits on it and returns its
        // value.
        assertEquals("done", run(new SuspendCallHost(deferred)::continueSuspend));


        SuspendingWorker worker = new SuspendingWorker();
        assertEquals(7, run(c -> SuspendingWorker.execute(worker, c2 -> later(7, c2), c)));
        // execute also records the result in completed.
        assertEquals(Arrays.asList(7), worker.completed);

        FrameOwner callback = resume -> new Thread(() -> resume.resumeWith("called back")).start();
        // suspendFrame hands the frame to the callback, which resumes it later from its own
        // thread.
        assertEquals("called back", run(c -> SuspendIntrinsics.suspendFrame(callback, c)));

        ScopeOwner io = new ScopeOwner(Dispatchers.getIO());
        Object thread = run(c -> io.resumeFrame((s, c2) -> Thread.currentThread().getName(), c));
        // The block runs on the IO dispatcher, whose worker threads are named DefaultDispatcher.
        assertTrue(thread.toString().startsWith("DefaultDispatcher"));
    }

    @Test
    public void sequencerSpacesTurns() throws Exception {
        Sequencer sequencer = new Sequencer(100);
        long first = (Long) run(sequencer::run);
        long second = (Long) run(sequencer::run);
        // Two back-to-back turns come exactly 100 apart, the spacing given to the Sequencer.
        assertEquals(first + 100, second);
    }

    @Test
    public void retryingTaskRetriesFailuresUntilItGivesUp() throws Exception {
        int[] tries = {0};
        RetryingTask flaky = new RetryingTask((input, c) -> {
            // The first try fails at once, the second after suspending, the third succeeds.
            if (++tries[0] == 1) throw new IllegalStateException("first");
            return tries[0] == 2 ? settle(c, null, new IllegalStateException("second")) : later(input + "!", c);
        }, 3);
        // With a limit of three tries, the synchronous failure and the suspended failure are both
        // retried, and the third try's result comes back.
        assertEquals("in!", run(c -> RetryingTask.execute(flaky, "in", null, c)));
        assertEquals(3, tries[0]);

        RetryingTask broken = new RetryingTask((input, c) -> {
            throw new IllegalStateException("try " + ++tries[0]);
        }, 2);
        tries[0] = 0;
        try {
            // With a limit of two, every try fails and the second try's exception reaches the
            // caller.
            run(c -> RetryingTask.execute(broken, "in", null, c));
            fail();
        } catch (IllegalStateException e) {
            assertEquals("try 2", e.getMessage());
        }
    }

    @Test
    public void suspendOwner2AnswersWithAResult() throws Exception {
        SuspendOwner2 owner = new SuspendOwner2((n, c) -> (Integer) n < 0
                ? settle(c, null, new RuntimeException("neg")) : later((Integer) n * 10, c),
                new CoroutineContextRef(EmptyCoroutineContext.INSTANCE));
        // Resumed callers get the Result boxed; a failure is caught into it, not thrown.
        assertEquals(30, ((ResultBox) run(c -> owner.invoke(3, c))).value);
        // -1 takes the failing branch, so value holds a Result.Failure whose exception has the
        // message neg.
        Object failed = ((ResultBox) run(c -> owner.suspendStep(-1, c))).value;
        assertEquals("neg", ((kotlin.Result.Failure) failed).exception.getMessage());
    }

    @Test
    public void lambdasRunUnderKotlinxAndInvokeLambdaChainsACall() throws Exception {
        FallbackValue fallback = new FallbackValue() {};
        DefaultedLambda lambda = new DefaultedLambda(new Holder((Getter) () -> new ResolvedValue() {}), fallback, null);
        // Run on the IO dispatcher, the lambda yields the fallback rather than anything from the
        // Holder's getter.
        assertSame(fallback, run(c -> BuildersKt.withContext(Dispatchers.getIO(), lambda, c)));

        TimeZoneLambda zone = new TimeZoneLambda(new StateHolder(new StateCell((ValueProvider) () -> "UTC")), null);
        // invokeLambda reads UTC from the state cell and passes it to the given call, which echoes
        // it back.
        assertEquals("UTC", run(c -> zone.invokeLambda("scope", (r, c2) -> later(r, c2), c)));
    }

    @Test
    public void keyedElementsCombineByKey() {
        CoroutineContext.Key a = new CoroutineContext.Key() {};
        CoroutineContext.Key b = new CoroutineContext.Key() {};
        KeyedElement first = new KeyedElement(a) {};
        KeyedElement second = new KeyedElement(b) {};
        KeyedElement replacing = new KeyedElement(a) {};
        CoroutineContext both = first.plus(second);
        assertSame(first, both.get(a));
        assertSame(second, both.get(b));
        // Removing a from the pair leaves just second, not a new combined context.
        assertSame(second, both.minusKey(a));
        assertSame(EmptyCoroutineContext.INSTANCE, first.minusKey(a));
        CoroutineContext replaced = both.plus(replacing);
        assertSame(replacing, replaced.get(a));
        // Adding an element with an existing key replaces the old one, so the context still folds
        // to two elements.
        assertEquals(2, (int) replaced.fold(0, (n, e) -> n + 1));
    }
}
