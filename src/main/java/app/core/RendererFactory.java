/*
 * Builds the ordered renderer array a player uses from one Android Context and a Handler. The
 * constructor wraps the context in a ContextHolder that the video and audio renderers share. Each
 * call to createRenderers builds fresh renderers and a fresh audio RenderConfig.
 */
package app.core;

import android.content.Context;
import android.os.Handler;

import java.util.ArrayList;

public final class RendererFactory {
    public final Context context;
    public final ContextHolder contextHolder;

    public RendererFactory(Context context) {
        this.context = context;
        ContextHolder holder = new ContextHolder();
        holder.context = this.context;
        this.contextHolder = holder;
    }

    /**
     * The array follows the order of the adds (video, audio, text, metadata, placeholder,
     * subtitle), giving six entries on every call.
     */
    public final BaseRenderer[] createRenderers(Handler handler, RendererListener videoRenderListener, RendererListener audioRenderListener, RendererListener textRenderOutput, RendererListener metadataRenderOutput) {
        ArrayList<BaseRenderer> renderersList = new ArrayList<>();
        ContextHolder holder = this.contextHolder;
        Context context = this.context;

        renderersList.add(new VideoRenderer(context, holder, handler, videoRenderListener));

        // A config may only be built once; missing parts get their defaults.
        RenderConfig config = new RenderConfig(this.context);
        // A config marked built fails this check instead of being set up twice.
        Checks.checkState(!config.built);
        config.built = true;
        if (config.processorChain == null) {
            config.processorChain = new ProcessorChain(new AudioStage[0]);
        }
        if (config.extraKey == null) {
            config.extraKey = new ExtraKey(context);
        }
        RendererSource rendererSource = new RendererSource(config);

        renderersList.add(new AudioRenderer(this.context, holder, handler, audioRenderListener, rendererSource));
        // Text and metadata renderers get the handler's looper rather than the handler itself.
        renderersList.add(new TextRenderer(textRenderOutput, handler.getLooper()));
        renderersList.add(new MetadataRenderer(metadataRenderOutput, handler.getLooper()));
        renderersList.add(new PlaceholderRenderer());
        renderersList.add(new SubtitleRenderer(Defaults.subtitleOutput));
        return renderersList.toArray(new BaseRenderer[0]);
    }
}
