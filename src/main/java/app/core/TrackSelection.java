/*
 * Abstract base that holds a group and the chosen indices, and leaves picking the current track to
 * subclasses through updateSelection and getSelectedIndex.
 */
package app.core;

import java.util.List;

/**
 * Tracks chosen from one group, by their indices in it.
 */
public abstract class TrackSelection {
    public final TrackGroup group;
    /**
     * The array is stored as given, not copied.
     */
    public final int[] indices;

    public TrackSelection(TrackGroup group, int[] indices) {
        this.group = group;
        this.indices = indices;
    }

    public abstract void updateSelection(long playbackPosition, long bufferedDuration, List list, MediaChunk[] mediaChunks);

    public abstract int getSelectedIndex();

    public abstract Object getSelection();

    public abstract int getLength();
}
