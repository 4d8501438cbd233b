/*
 * Mutable sample flags and time in microseconds.
 */
package app.core;

/**
 * One sample read from a SampleStream: its flags (4 marks the end of the stream) and its time.
 */
public final class DecoderInputBuffer {
    public int flags;
    public long timeUs;

    public final boolean getFlag(int flag) {
        // Every bit of flag must be set, so a flag of 0 always passes.
        return (flags & flag) == flag;
    }
}
