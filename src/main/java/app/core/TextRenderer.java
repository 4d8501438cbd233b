/*
 * Stores the output listener and looper it is given; any other behaviour belongs to the base
 * class, which receives track type 3.
 */
package app.core;

import android.os.Looper;

/**
 * Renders the text track (track type 3) on the given looper.
 */
public final class TextRenderer extends PlaceholderRenderer {
    public final RendererListener output;
    public final Looper looper;

    public TextRenderer(RendererListener output, Looper looper) {
        super(3);
        this.output = output;
        this.looper = looper;
    }
}
