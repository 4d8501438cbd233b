package app.core;

import androidx.media3.exoplayer.ExoPlaybackException;

/**
 * A base implementation for {@link Renderer}s.
 */
public abstract class BaseRenderer implements Renderer {

  public boolean isHandlingException;
  public int index;
  public Format[] formats;
  public RendererConfiguration configuration;
  public EventDispatcher mdController;
  public SampleStream stream;
  public int state;
  public PlaybackContext playbackContext;
  public long streamOffsetUs;
  public long lastReadPositionUs;
  public RendererCallback callback;
  public boolean streamIsFinal;
  public final Object lock = new Object();
  public final int trackType;
  public final FormatHolder formatHolder;
  public long readingPositionUs;
  public FormatSupport formatSupport;

  public BaseRenderer(int trackType) {
    this.trackType = trackType;
    formatHolder = new FormatHolder(9);
    // Long.MIN_VALUE marks the stream as read to its end, so a new renderer reports
    // hasReadStreamToEnd() as true until it is enabled.
    readingPositionUs = Long.MIN_VALUE;
    formatSupport = FormatSupport.DEFAULT;
  }

  public int getCapabilities() {
    return 0;
  }

  public MediaClockHolder getMediaClock() {
  	return null;
  }

  public final void enable(
    Format[] formats,
    SampleStream stream,
    long positionUs,
    long offsetUs,
    MediaSourceEventListener listener){
    // Enabling is refused once the stream has been marked final.
    Checks.checkState(!streamIsFinal);
    this.stream = stream;
    // An existing reading position is kept, and only the end-of-stream value is replaced by the
    // start position.
    if (readingPositionUs == Long.MIN_VALUE) {
      readingPositionUs = positionUs;
    }
    this.formats = formats;
    streamOffsetUs = offsetUs;
    // Fields are assigned before the hook, so subclasses already see the new stream, formats and
    // offset.
    onStreamChanged(formats, positionUs, offsetUs, listener);
  }

  public final boolean hasReadStreamToEnd() {
    return readingPositionUs == Long.MIN_VALUE;
  }

  @Override
  public void handleMessage(int messageType, Object message) {
    // Do nothing.
  }

  /**
   * Invoked by {@link #enable} after a new stream has been set.
   *
   * <p>The default implementation is a no-op.
   *
   * @param formats The enabled formats.
   * @param startPositionUs The start position of the new stream in renderer time (microseconds).
   * @param offsetUs The offset of the new stream in renderer time (microseconds).
   */
  public void onStreamChanged(Format[] formats, long startPositionUs, long offsetUs, MediaSourceEventListener listener){
  }

  public void setPlaybackSpeed(float currentPlaybackSpeed, float targetPlaybackSpeed) {
  }

  /**
   * Reads from the current stream into {@code formatHolder} or {@code buffer}.
   *
   * <p>Sample times and format subsample offsets are shifted by the stream offset. An end-of-stream
   * buffer marks the stream as read to the end and yields -3 unless the stream is final.
   */
  public final int readSource(FormatHolder formatHolder, DecoderInputBuffer buffer, int readFlags) {
    int result = stream.readData(formatHolder, buffer, readFlags);
    if (result == -4) {
      // Flag 4 marks the end of the stream.
      if (buffer.getFlag(4)) {
        readingPositionUs = Long.MIN_VALUE;
        // The reading position stays at Long.MIN_VALUE, so hasReadStreamToEnd() holds after either
        // result.
        return streamIsFinal ? -4 : -3;
      }
      // Sample times move into renderer time, e.g. 1_000_000 plus an offset of 5_000_000 gives
      // 6_000_000.
      buffer.timeUs += streamOffsetUs;
      // The maximum keeps the reading position from moving backwards when samples arrive out of
      // order.
      readingPositionUs = Math.max(readingPositionUs, buffer.timeUs);
    } else if (result == -5) {
      Format format = (Format) formatHolder.format;
      // Long.MAX_VALUE means the format has no subsample offset, so it is left unshifted.
      if (format.subsampleOffsetUs != Long.MAX_VALUE) {
        FormatBuilder builder = format.buildUpon();
        builder.subsampleOffsetUs = format.subsampleOffsetUs + streamOffsetUs;
        // A new Format replaces the holder's one instead of changing the read format.
        formatHolder.format = new Format(builder);
      }
    }
    return result;
  }

  public final ExoPlaybackException createRendererException(Exception cause, Format format, boolean isRecoverable, int errorCode) {
    // 4 is reported whenever the format is null or support cannot be queried.
    int formatSupport = 4;
    if (format != null && !isHandlingException) {
      // Prevent recursive re-entry from subclass supportsFormat implementations.
      isHandlingException = true;
      try {
        // Only the low three bits of the supportsFormat result are kept.
        formatSupport = supportsFormat(format) & 7;
      } catch (ExoPlaybackException e) {
        // Ignore, we are already failing anyway.
      } finally {
        // The flag is cleared even when supportsFormat throws an unchecked exception.
        isHandlingException = false;
      }
    }
    return new ExoPlaybackException(
        ExoPlaybackException.TYPE_RENDERER,
        cause,
        errorCode,
        getName(),
        index,
        format,
        format == null ? 4 : formatSupport,
        isRecoverable);
  }

  /**
   * The default implementation is a no-op.
   *
   * @param joining Whether this renderer is being enabled to join an ongoing playback.
   * @param mayRenderStartOfStream Whether this renderer is allowed to render the start of the
   *     stream.
   */
  public void onEnabled(boolean joining, boolean mayRenderStartOfStream){}

  public void onStarted(){}

  public void onStopped(){}

  public abstract void onDisabled();

  /**
   * Invoked by {@link #reset()}.
   *
   * <p>The default implementation is a no-op.
   */
  public void onReset(){}

  public void onSleep(){}

  /**
   * @param joining Whether the renderer is being enabled to join an ongoing playback.
   * @param positionUs The position in microseconds.
   */
  public abstract void onPositionReset(boolean joining, long positionUs);

  public abstract void render(long positionUs, long elapsedRealtimeUs);

  public final void reset(){
    // Reset is allowed only in state 0.
    Checks.checkState(state == 0);
    formatHolder.clear();
    onReset();
  }

  public abstract boolean isReady();

  public abstract String getName();

  public void onRelease() {}

  public abstract int supportsFormat(Format format) throws ExoPlaybackException;

  public abstract boolean isEnded();
}
