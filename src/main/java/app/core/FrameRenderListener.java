package app.core;

import android.media.MediaCodec;

/**
 * The codec's frame-rendered callback, as ApiCompat.setOnFrameRenderedListener hands it to MediaCodec.
 */
public interface FrameRenderListener extends MediaCodec.OnFrameRenderedListener {
}
