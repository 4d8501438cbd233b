/*
 * Receives tracks by id and type, an end-of-tracks signal and a seek index.
 */
package core;

public interface MediaOutput {

    public static final SharedStub PLACEHOLDER = new SharedStub(21);

    TrackSink track(int id, int type);

    void endTracks();

    void seekMap(SeekIndex seekIndex);
}
