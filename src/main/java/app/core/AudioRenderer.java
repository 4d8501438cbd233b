/*
 * A renderer for the audio track. It stores the context, context holder, handler, listener and
 * source it was built with, for its own use and its subclasses'.
 */
package app.core;

import android.content.Context;
import android.os.Handler;

/**
 * Renders the audio track (track type 1) with the settings its RendererSource carries.
 */
public final class AudioRenderer extends PlaceholderRenderer {
    public final Context context;
    /**
     * The holder is kept rather than its context, so a context assigned to the holder later is the
     * one this renderer sees.
     */
    public final ContextHolder contextHolder;
    public final Handler handler;
    public final RendererListener listener;
    public final RendererSource source;

    public AudioRenderer(Context context, ContextHolder contextHolder, Handler handler, RendererListener listener, RendererSource source) {
        super(1);
        this.context = context;
        this.contextHolder = contextHolder;
        this.handler = handler;
        this.listener = listener;
        this.source = source;
    }
}
