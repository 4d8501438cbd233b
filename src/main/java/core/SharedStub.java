/*
 * Output that stores a kind and throws UnsupportedOperationException from every MediaOutput call,
 * whatever the kind.
 */
package core;

/**
 * Kind 21 is MediaOutput's placeholder: an output that takes no tracks, so every call fails.
 */
public final class SharedStub implements MediaOutput {
    public final int kind;

    public SharedStub(int kind) {
        this.kind = kind;
    }

    @Override
    public TrackSink track(int id, int type) {
        // Callers must hand this output no track work, because every call fails at once.
        throw new UnsupportedOperationException();
    }

    @Override
    public void endTracks() {
        throw new UnsupportedOperationException();
    }

    @Override
    public void seekMap(SeekIndex seekIndex) {
        throw new UnsupportedOperationException();
    }
}
