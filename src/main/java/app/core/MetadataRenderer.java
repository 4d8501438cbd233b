/*
 * Renders the metadata track, track type 5, and keeps the listener that receives its output
 * together with the looper it runs on.
 */
package app.core;

import android.os.Looper;

/**
 * Renders the metadata track (track type 5) on the given looper.
 */
public final class MetadataRenderer extends PlaceholderRenderer {
    public final RendererListener output;
    public final Looper looper;

    public MetadataRenderer(RendererListener output, Looper looper) {
        // Passes the track type to the parent renderer.
        super(5);
        this.output = output;
        this.looper = looper;
    }
}
