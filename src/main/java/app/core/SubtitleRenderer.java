/*
 * Passes track type 3 to its superclass and keeps the output it renders to.
 */
package app.core;

/**
 * Renders subtitles, a text track (track type 3), to its SubtitleOutput.
 */
public final class SubtitleRenderer extends PlaceholderRenderer {
    public final SubtitleOutput output;

    public SubtitleRenderer(SubtitleOutput output) {
        super(3);
        this.output = output;
    }
}
