/*
 * A renderer that consumes a track without producing output. It reads samples up to the playback
 * position and discards them, reports ready whenever a stream is attached, and ends once the
 * stream has been read to its end. Its state lives in the BaseRenderer fields stream, formats and
 * readingPositionUs, which this class resets on disable and on seek.
 */
package app.core;

import java.util.Arrays;

/**
 * Stands in the renderer list for a track of no type (-2). Nothing decodes here, so the typed
 * renderers read and drop their samples the same way.
 */
public class PlaceholderRenderer extends BaseRenderer {
    /**
     * One buffer is reused for every read, and its contents are dropped after each read.
     */
    public final DecoderInputBuffer buffer = new DecoderInputBuffer();

    public PlaceholderRenderer() {
        // Uses the default track type -2; subclasses pass their own type through the protected
        // constructor instead.
        this(-2);
    }

    protected PlaceholderRenderer(int trackType) {
        super(trackType);
    }

    @Override
    public void onDisabled() {
        // A disabled renderer has no stream left to read.
        stream = null;
        formats = null;
        // Long.MIN_VALUE lies below any playback position, so the read mark never counts as ahead
        // of playback after a disable.
        readingPositionUs = Long.MIN_VALUE;
    }

    @Override
    public void onPositionReset(boolean joining, long positionUs) {
        // A seek moves the read mark to the new position; the joining flag is not read.
        readingPositionUs = positionUs;
    }

    @Override
    public void render(long positionUs, long elapsedRealtimeUs) {
        // Nothing decodes here: samples up to the position are read and dropped, until a read
        // gives nothing (-3).
        while (!hasReadStreamToEnd() && readingPositionUs < positionUs
                && readSource(formatHolder, buffer, 0) != -3) {
        }
    }

    @Override
    public boolean isReady() {
        // Ready as soon as a stream is set, because there is no decoder output to wait for.
        return stream != null;
    }

    @Override
    public boolean isEnded() {
        return hasReadStreamToEnd();
    }

    @Override
    public String getName() {
        // Subclasses report their own simple class name through getClass.
        return getClass().getSimpleName();
    }

    @Override
    public int supportsFormat(Format format) {
        // Only the enabled formats are handled (4); any other is an unsupported type (0).
        return formats != null && Arrays.asList(formats).contains(format) ? 4 : 0;
    }
}
