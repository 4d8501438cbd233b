/*
 * Typed accessors over a shared AccessorData: each getter reads one field, passes it to
 * AccessorData.checkNotNull and returns it, while invalidateAll hands off to the data's anchor
 * after AccessorData.checkAnchor.
 */
package app.core;

public abstract class ScopedAccessor extends BaseAccessor {
    public final RendererConfig getRenderer() {
        RendererConfig rendererConfig = ((AccessorData) this.data).renderer;
        AccessorData.checkNotNull(rendererConfig);
        return rendererConfig;
    }

    public final StreamConfig getConfig() {
        StreamConfig config = ((AccessorData) this.data).config;
        AccessorData.checkNotNull(config);
        return config;
    }

    public final InputStreamSource getInputSource() {
        InputStreamSource inputSource = ((AccessorData) this.data).inputSource;
        AccessorData.checkNotNull(inputSource);
        return inputSource;
    }

    @Override
    public final void invalidateAll() {
        AnchorHolder anchor = ((AccessorData) this.data).anchor;
        AccessorData.checkAnchor(anchor);
        // The anchor is read from data on every call, so whichever anchor is current at that
        // moment is the one invalidated.
        anchor.invalidateAll();
    }

    public ScopedAccessor(AccessorData data) {
        super(data);
    }
}
