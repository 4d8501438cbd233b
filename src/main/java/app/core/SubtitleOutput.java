package app.core;

/**
 * Declares no fields or methods; Defaults holds the one the subtitle renderer gets.
 */
public final class SubtitleOutput {
}
