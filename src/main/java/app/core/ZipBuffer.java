/*
 * Reads unsigned 16-bit and 64-bit little-endian values and moves position past them. A short
 * buffer throws EOFException and leaves position unchanged.
 */
package app.core;

import java.io.EOFException;

/**
 * Reads a zip's little-endian fields from bytes, from position on.
 */
public final class ZipBuffer {
    public final byte[] bytes;
    public int position;

    public ZipBuffer(byte[] bytes) {
        this.bytes = bytes;
    }

    // Unsigned, 0 to 0xFFFF.
    public final int readShort() throws EOFException {
        require(2);
        // Low byte first: the bytes 0x34, 0x12 give 0x1234, and the 0xFF masks keep each byte
        // unsigned.
        int value = (this.bytes[this.position] & 0xFF) | (this.bytes[this.position + 1] & 0xFF) << 8;
        this.position += 2;
        return value;
    }

    public final long readLong() throws EOFException {
        require(8);
        long value = 0;
        // Walking down from the last byte makes it the highest one, so a top byte of 0x80 or more
        // gives a negative long.
        for (int i = 7; i >= 0; i--) {
            value = value << 8 | (this.bytes[this.position + i] & 0xFF);
        }
        this.position += 8;
        return value;
    }

    public final void skip(long count) throws EOFException {
        require(count);
        this.position += (int) count;
    }

    private void require(long count) throws EOFException {
        if (this.bytes.length - this.position < count) {
            throw new EOFException();
        }
    }
}
