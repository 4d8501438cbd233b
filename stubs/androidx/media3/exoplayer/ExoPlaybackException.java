package androidx.media3.exoplayer;

import androidx.media3.common.PlaybackException;

/**
 * Stand-in for media3's ExoPlaybackException: a renderer's failure with the renderer's name, index,
 * format and format support as the constructor receives them.
 */
public final class ExoPlaybackException extends PlaybackException {
    public static final int TYPE_RENDERER = 1;

    public final int type;
    public final String rendererName;
    public final int rendererIndex;
    public final Object rendererFormat;
    public final int rendererFormatSupport;
    public final boolean isRecoverable;

    /**
     * This constructor is public here, unlike media3, where it is private and renderer errors come
     * from createForRenderer.
     */
    public ExoPlaybackException(int type, Throwable cause, int errorCode, String rendererName,
            int rendererIndex, Object rendererFormat, int rendererFormatSupport, boolean isRecoverable) {
        super(cause, errorCode);
        this.type = type;
        this.rendererName = rendererName;
        this.rendererIndex = rendererIndex;
        this.rendererFormat = rendererFormat;
        this.rendererFormatSupport = rendererFormatSupport;
        this.isRecoverable = isRecoverable;
    }
}
