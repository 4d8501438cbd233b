/*
 * Stores the context, holder, handler and listener it is given, and passes track type 2 to the
 * base class.
 */
package app.core;

import android.content.Context;
import android.os.Handler;

/**
 * Renders the video track (track type 2).
 */
public final class VideoRenderer extends PlaceholderRenderer {
    public final Context context;
    public final ContextHolder contextHolder;
    public final Handler handler;
    public final RendererListener listener;

    public VideoRenderer(Context context, ContextHolder contextHolder, Handler handler, RendererListener listener) {
        super(2);
        this.context = context;
        this.contextHolder = contextHolder;
        this.handler = handler;
        this.listener = listener;
    }
}
