/*
 * Groups a reader, status, result and channel into one session that is released through close.
 */
package app.core;

public interface ResourceSession extends AutoCloseable {
    ReaderHandle getReader();

    StatusInfo getStatus();

    ResultUtils getResult();

    SessionChannel getChannel();
}
