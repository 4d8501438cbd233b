/*
 * Parses a zip extra field of a given length, block by block. It hands each block's data to a
 * callback and keeps the reader aligned on block boundaries.
 */
package app.core;

import java.io.IOException;

import kotlin.jvm.functions.Function2;

/**
 * Walks the blocks of a zip extra field: each is a header ID and a data size, two bytes each,
 * then the data.
 */
public final class ExtraFieldReader {
    /**
     * Hands each block's ID and size to block, which reads what it knows of the data; the rest of
     * the block is skipped, and a block that read past its end fails.
     */
    public static void readFields(ZipBuffer reader, int size, Function2 block) throws IOException {
        long remaining = size;
        while (remaining != 0) {
            // Fewer than four bytes cannot hold a header. With size 10 and one block of 4 data
            // bytes, 8 bytes are used and 2 remain, which fails here.
            if (remaining < 4) {
                throw new IOException("bad zip: truncated header in extra field");
            }
            int headerId = reader.readShort();
            long dataSize = reader.readShort();
            remaining -= 4;
            // The declared data must fit in what is left of the field; the size is checked before
            // the callback can read anything.
            if (remaining < dataSize) {
                throw new IOException("bad zip: truncated value in extra field");
            }
            int start = reader.position;
            block.invoke(Integer.valueOf(headerId), Long.valueOf(dataSize));
            // left is what the callback did not read. With dataSize 8 and 3 bytes read, 5 are
            // skipped.
            long left = dataSize - (reader.position - start);
            if (left < 0) {
                throw new IOException("unsupported zip: too many bytes processed for " + headerId);
            }
            reader.skip(left);
            // The field is used up when remaining reaches exactly zero, which ends the loop.
            remaining -= dataSize;
        }
    }
}
