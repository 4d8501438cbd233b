/*
 * Starts with only a context: built is false, and processorChain and extraKey stay null until
 * other code fills them in.
 */
package app.core;

import android.content.Context;

/**
 * The audio renderer's settings; RendererFactory fills in the missing parts and marks it built.
 */
public final class RenderConfig {
    public final Context context;
    public boolean built;
    public ProcessorChain processorChain;
    public ExtraKey extraKey;

    public RenderConfig(Context context) {
        this.context = context;
    }
}
