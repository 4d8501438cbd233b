/*
 * Declares an audio stage that is configured with an AudioFormat, takes input buffers and an
 * end-of-stream signal, and hands back output buffers; EMPTY_BUFFER is a shared zero-capacity
 * direct buffer in native byte order.
 */
package app.core;

import androidx.media3.common.audio.AudioProcessor$UnhandledAudioFormatException;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public interface AudioStage {
   ByteBuffer EMPTY_BUFFER = ByteBuffer.allocateDirect(0).order(ByteOrder.nativeOrder());

   AudioFormat configure(AudioFormat format) throws AudioProcessor$UnhandledAudioFormatException;

   void flush();

   ByteBuffer getOutput();

   boolean isActive();

   boolean isEnded();

   void queueEndOfStream();

   void queueInput(ByteBuffer buffer);

   void reset();
}
