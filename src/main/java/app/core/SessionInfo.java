/*
 * Contract for a session record: many read-only values, with setters only for label, state and
 * tag.
 */
package app.core;

public interface SessionInfo {
    String getDescription();

    int getId();

    String getName();

    PlaybackState getState();

    String getTitle();

    String getUrl();

    void setLabel(String label);

    void setState(PlaybackState playbackState);

    void setTag(String tag);

    long getOffset();

    int getPriority();

    long getDelay();

    long getLimit();

    /**
     * Unlike the other numeric getters this returns a boxed Long, so it can carry null.
     */
    Long getCount();

    long getTimestamp();

    int getFlags();

    long getSize();

    long getSequence();

    int getIndex();
}
