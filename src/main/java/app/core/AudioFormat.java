package app.core;

/**
 * Declares no fields or methods; an AudioStage takes one and hands one back.
 */
public final class AudioFormat {
}
