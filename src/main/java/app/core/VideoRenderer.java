package app.core;

import android.content.Context;
import android.os.Handler;

import java.util.Arrays;

/**
 * Renders the video track (track type 2).
 */
public final class VideoRenderer extends BaseRenderer {
    public final Context context;
    public final ContextHolder contextHolder;
    public final Handler handler;
    public final RendererListener listener;
    public final DecoderInputBuffer buffer = new DecoderInputBuffer();

    public VideoRenderer(Context context, ContextHolder contextHolder, Handler handler, RendererListener listener) {
        super(2);
        this.context = context;
        this.contextHolder = contextHolder;
        this.handler = handler;
        this.listener = listener;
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
        return "VideoRenderer";
    }

    @Override
    public int supportsFormat(Format format) {
        // Only the enabled formats are handled (4); any other is an unsupported type (0).
        return formats != null && Arrays.asList(formats).contains(format) ? 4 : 0;
    }
}
