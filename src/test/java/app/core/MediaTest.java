/*
 * Tests for a renderer stack built on media3 types. They cover the factory's renderer order,
 * readSource shifting sample and format times by the offset given to enable, the reading position
 * and end-of-stream handling. They also cover state checks in enable and reset, the format support
 * kept in renderer exceptions, and an await written against raw Kotlin continuations. stream()
 * scripts the results a SampleStream hands back, enabled() gives a VideoRenderer enabled with an
 * offset of 5_000_000, and TestRenderer stubs everything but supportsFormat. In the await test,
 * the handle's length and close calls park their continuations in a list, and the test resumes
 * them by hand, in order, to drive the coroutine one step at a time.
 */
package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.os.Handler;
import android.os.Looper;
import androidx.media3.exoplayer.ExoPlaybackException;
import core.AsyncSource;
import core.SourceHandle;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MediaTest {
    private static Format format(long subsampleOffsetUs) {
        FormatBuilder builder = new FormatBuilder();
        builder.subsampleOffsetUs = subsampleOffsetUs;
        return new Format(builder);
    }

    /** A stream that hands out its results in order, a sample at sampleTimeUs for each -4. */
    private static SampleStream stream(long sampleTimeUs, Format format, int... results) {
        // The index lives in a one-element array so the lambda can advance it; reading past the
        // scripted results throws, so a stream built with no results must never be read.
        int[] next = {0};
        return (holder, buffer, flags) -> {
            int result = results[next[0]++];
            if (result == -4) {
                buffer.timeUs = sampleTimeUs;
            } else if (result == -5) {
                holder.format = format;
            }
            return result;
        };
    }

    /** Leaves supportsFormat to each test. */
    private abstract static class TestRenderer extends BaseRenderer {
        TestRenderer() {
            super(-2);
        }

        public void onDisabled() {}

        public void onPositionReset(boolean joining, long positionUs) {}

        public void render(long positionUs, long elapsedRealtimeUs) {}

        public boolean isReady() {
            return false;
        }

        public boolean isEnded() {
            return false;
        }

        public String getName() {
            return "test";
        }
    }

    private static VideoRenderer enabled(SampleStream stream, Format... formats) {
        VideoRenderer renderer = new VideoRenderer(RuntimeEnvironment.getApplication(), null, null, null);
        // The fourth argument, 5_000_000, is the offset readSource adds to every sample time the
        // stream hands back.
        renderer.enable(formats, stream, 0, 5_000_000, null);
        return renderer;
    }

    @Test
    public void rendererFactoryMakesTheRenderersInOrderAndReadSourceShiftsASample() {
        Handler handler = new Handler(Looper.getMainLooper());
        BaseRenderer[] renderers = new RendererFactory(RuntimeEnvironment.getApplication())
                .createRenderers(handler, null, null, null, null);
        List<Class<?>> kinds = new ArrayList<>();
        for (BaseRenderer renderer : renderers) {
            kinds.add(renderer.getClass());
        }
        // Six renderers are expected in this fixed order, so renderers[1] and renderers[2] below
        // are the audio and text ones.
        assertEquals(List.of(VideoRenderer.class, AudioRenderer.class, TextRenderer.class,
                MetadataRenderer.class, PlaceholderRenderer.class, SubtitleRenderer.class), kinds);
        // The audio renderer's config must already be built, with an empty processor chain, and
        // the text renderer must keep the main looper that the handler was built on.
        RenderConfig config = ((AudioRenderer) renderers[1]).source.config;
        assertTrue(config.built);
        assertEquals(0, config.processorChain.stages.length);
        assertSame(Looper.getMainLooper(), ((TextRenderer) renderers[2]).looper);

        VideoRenderer video = (VideoRenderer) renderers[0];
        // One sample at 1_000_000 plus the offset 5_000_000 gives 6_000_000, both in the buffer
        // and as the reading position; reading a sample does not count as reaching the end.
        video.enable(new Format[0], stream(1_000_000, null, -4), 0, 5_000_000, null);
        DecoderInputBuffer buffer = new DecoderInputBuffer();
        assertEquals(-4, video.readSource(video.formatHolder, buffer, 0));
        assertEquals(6_000_000, buffer.timeUs);
        assertEquals(6_000_000, video.readingPositionUs);
        assertFalse(video.hasReadStreamToEnd());
    }

    @Test
    public void readingPositionNeverMovesBackAndEnableKeepsIt() {
        VideoRenderer renderer = enabled(stream(1_000_000, null, -4));
        // A position already at 9_000_000 is ahead of the 6_000_000 this read yields, so it stays
        // where it is, and enabling again with a start of 2_000_000 leaves it as well.
        renderer.readingPositionUs = 9_000_000;
        renderer.readSource(renderer.formatHolder, new DecoderInputBuffer(), 0);
        assertEquals(9_000_000, renderer.readingPositionUs);
        renderer.enable(new Format[0], stream(0, null), 2_000_000, 0, null);
        assertEquals(9_000_000, renderer.readingPositionUs);
    }

    @Test
    public void endOfStreamGivesNothingReadUnlessTheStreamIsFinal() {
        SampleStream end = (holder, buffer, flags) -> {
            // Flag 4 on a read buffer is the end-of-stream case named in the test.
            buffer.flags = 4;
            return -4;
        };
        VideoRenderer renderer = enabled(end);
        // While the stream is not final, the end is reported as -3 yet hasReadStreamToEnd turns
        // true; once streamIsFinal is set, the same read comes back as -4.
        assertEquals(-3, renderer.readSource(renderer.formatHolder, new DecoderInputBuffer(), 0));
        assertTrue(renderer.hasReadStreamToEnd());
        renderer.streamIsFinal = true;
        assertEquals(-4, renderer.readSource(renderer.formatHolder, new DecoderInputBuffer(), 0));
        assertTrue(renderer.hasReadStreamToEnd());
    }

    @Test
    public void aReadFormatGetsItsSubsampleOffsetShiftedUnlessItHasNone() {
        Format read = format(100);
        VideoRenderer renderer = enabled(stream(0, read, -5));
        // The holder gets a shifted copy: 100 plus the offset gives 5_000_100, while the format
        // that was read keeps 100.
        assertEquals(-5, renderer.readSource(renderer.formatHolder, new DecoderInputBuffer(), 0));
        assertEquals(5_000_100, ((Format) renderer.formatHolder.format).subsampleOffsetUs);
        assertEquals(100, read.subsampleOffsetUs);

        // Long.MAX_VALUE is the no-offset case named in the test, and such a format is passed on
        // as the same object.
        Format none = format(Long.MAX_VALUE);
        renderer = enabled(stream(0, none, -5));
        renderer.readSource(renderer.formatHolder, new DecoderInputBuffer(), 0);
        assertSame(none, renderer.formatHolder.format);
    }

    @Test
    public void enableAfterTheStreamIsFinalAndResetOutsideStateZeroFail() {
        VideoRenderer renderer = enabled(stream(0, null));
        renderer.streamIsFinal = true;
        // Enabling again once the stream is final must throw.
        assertThrows(IllegalStateException.class, () -> renderer.enable(new Format[0], stream(0, null), 0, 0, null));

        renderer.formatHolder.format = format(0);
        // reset is allowed only in state 0, where it also drops the held format.
        renderer.state = 1;
        assertThrows(IllegalStateException.class, renderer::reset);
        renderer.state = 0;
        renderer.reset();
        assertNull(renderer.formatHolder.format);
    }

    @Test
    public void rendererExceptionKeepsTheLowBitsOfFormatSupport() {
        Format enabledFormat = format(0);
        VideoRenderer renderer = enabled(stream(0, null), enabledFormat);
        renderer.index = 2;
        Exception cause = new Exception("decode");
        // For the VideoRenderer, the format support comes out as 4 and the true flag as
        // recoverable, next to the cause, error code 4001, the class name and the index set above.
        ExoPlaybackException e = renderer.createRendererException(cause, enabledFormat, true, 4001);
        assertEquals(ExoPlaybackException.TYPE_RENDERER, e.type);
        assertSame(cause, e.getCause());
        assertEquals(4001, e.errorCode);
        assertEquals("VideoRenderer", e.rendererName);
        assertEquals(2, e.rendererIndex);
        assertEquals(4, e.rendererFormatSupport);
        assertTrue(e.isRecoverable);
        // A null format also gives support 4.
        assertEquals(4, renderer.createRendererException(cause, null, false, 0).rendererFormatSupport);

        BaseRenderer adaptive = new TestRenderer() {
            @Override
            public int supportsFormat(Format format) {
                return 0b11011;
            }
        };
        // A support value of 0b11011 comes out as 3, so only its low bits are kept.
        assertEquals(3, adaptive.createRendererException(cause, enabledFormat, false, 0).rendererFormatSupport);
    }

    @Test
    public void aFailingFormatQueryLeavesSupportAtFourAndClearsTheGuard() {
        BaseRenderer failing = new TestRenderer() {
            @Override
            public int supportsFormat(Format format) throws ExoPlaybackException {
                // This supportsFormat calls back into createRendererException, so the outer call's
                // support query re-enters it.
                throw createRendererException(null, format, false, 0);
            }
        };
        // The throwing query is absorbed: support falls back to 4, and isHandlingException is
        // false again afterwards.
        assertEquals(4, failing.createRendererException(null, format(0), false, 0).rendererFormatSupport);
        assertFalse(failing.isHandlingException);
    }

    @Test
    public void awaitResumesThroughItsFrameAndClosesTheHandleAfterAFailedLength() {
        // The marker a suspending call returns when it parks instead of finishing.
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        List<Continuation> waiting = new ArrayList<>();
        SourceHandle handle = new SourceHandle() {
            public Object length(Continuation c) {
                waiting.add(c);
                return suspended;
            }

            public Object close(Continuation c) {
                waiting.add(c);
                return suspended;
            }
        };
        Object[] outcome = new Object[1];
        Continuation done = new Continuation() {
            public CoroutineContext getContext() {
                return EmptyCoroutineContext.INSTANCE;
            }

            public void resumeWith(Object result) {
                outcome[0] = result;
            }
        };
        // The factory returns the handle at once rather than suspending.
        AsyncSource source = new AsyncSource((key, c) -> handle);
        // await returns the suspended marker because length parked its continuation.
        assertSame(suspended, source.await("a", done));
        // Resuming length with 42 does not finish await: it goes on to close the handle, which
        // parks a second continuation, and only resuming that one delivers 42 to done.
        waiting.get(0).resumeWith(42L);
        assertNull(outcome[0]);
        waiting.get(1).resumeWith(Unit.INSTANCE);
        assertEquals(42L, outcome[0]);

        source.await("b", done);
        // A failed length still leads to a close call, the fourth parked continuation; after close
        // resumes, the failure itself reaches done, printed as Kotlin's Result failure.
        waiting.get(2).resumeWith(ResultKt.createFailure(new IOException("gone")));
        assertEquals(4, waiting.size());
        waiting.get(3).resumeWith(Unit.INSTANCE);
        assertEquals("Failure(java.io.IOException: gone)", outcome[0].toString());
    }
}
