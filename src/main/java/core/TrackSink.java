package core;

/**
 * Declares no methods; MediaOutput only hands it over.
 */
public interface TrackSink {
}
