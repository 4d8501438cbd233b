/*
 * Track selection that never selects: it reports index 0, length 0 and a null selection, ignores
 * every update, and its constructor only forwards the group and indices.
 */
package app.core;

import java.util.List;

public final class NoOpTrackSelection extends TrackSelection {
    @Override
    public final void updateSelection(long playbackPosition, long bufferedDuration, List list, MediaChunk[] mediaChunks) {
    }

    @Override
    public final int getSelectedIndex() {
        return 0;
    }

    @Override
    public final Object getSelection() {
        return null;
    }

    @Override
    public final int getLength() {
        return 0;
    }

    public NoOpTrackSelection(TrackGroup group, int[] indices) {
        super(group, indices);
    }
}
