package app.core;

import android.content.Context;
import android.os.Handler;

import java.util.Arrays;

/**
 * Renders the audio track (track type 1) with the settings its RendererSource carries.
 */
public final class AudioRenderer extends BaseRenderer {
    public final Context context;
    public final ContextHolder contextHolder;
    public final Handler handler;
    public final RendererListener listener;
    public final RendererSource source;
    public final DecoderInputBuffer buffer = new DecoderInputBuffer();

    public AudioRenderer(Context context, ContextHolder contextHolder, Handler handler, RendererListener listener, RendererSource source) {
        super(1);
        this.context = context;
        this.contextHolder = contextHolder;
        this.handler = handler;
        this.listener = listener;
        this.source = source;
    }

    @Override
    public void onDisabled() {
        // A disabled renderer has no stream left to read.
        stream = null;
        formats = null;
        readingPositionUs = Long.MIN_VALUE;
    }

    @Override
    public void onPositionReset(boolean joining, long positionUs) {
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
        return stream != null;
    }

    @Override
    public boolean isEnded() {
        return hasReadStreamToEnd();
    }

    @Override
    public String getName() {
        return "AudioRenderer";
    }

    @Override
    public int supportsFormat(Format format) {
        // Only the enabled formats are handled (4); any other is an unsupported type (0).
        return formats != null && Arrays.asList(formats).contains(format) ? 4 : 0;
    }
}
