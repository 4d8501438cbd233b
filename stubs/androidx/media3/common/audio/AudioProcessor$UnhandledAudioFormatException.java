package androidx.media3.common.audio;

/**
 * Stand-in for media3's AudioProcessor.UnhandledAudioFormatException, under the binary name the
 * code imports: an audio stage cannot take the format it is configured with.
 */
public final class AudioProcessor$UnhandledAudioFormatException extends Exception {
}
