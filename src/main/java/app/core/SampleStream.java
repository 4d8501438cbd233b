/*
 * A pull source: one readData call fills either the buffer or the holder, and the return code says
 * which.
 */
package app.core;

public interface SampleStream {
    /**
     * Returns -4 when a sample was read into the buffer, -5 when a format was read into the holder
     * and -3 when nothing could be read.
     */
    int readData(FormatHolder formatHolder, DecoderInputBuffer buffer, int readFlags);
}
