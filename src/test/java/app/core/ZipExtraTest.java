/*
 * Checks ExtraFieldReader with ZipExtraFieldHandler, which reads a zip entry's extra field block
 * by block into the shared Ref holders. It fills in zip64 sizes and the offset where the header
 * held all ones, and the NTFS modified, accessed and created times. Unknown blocks are skipped by
 * their length, and repeated, short or truncated blocks fail with IOException.
 */
package app.core;

import static org.junit.Assert.*;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import org.junit.Test;
import org.junit.function.ThrowingRunnable;
import kotlin.jvm.internal.Ref;

public class ZipExtraTest {
    /**
     * Each test seeds these with the header's values, and the reader overwrites what it finds.
     */
    final Ref.LongRef size = new Ref.LongRef();
    final Ref.LongRef compressed = new Ref.LongRef();
    final Ref.LongRef offset = new Ref.LongRef();
    final Ref.ObjectRef modified = new Ref.ObjectRef();
    final Ref.ObjectRef accessed = new Ref.ObjectRef();
    final Ref.ObjectRef created = new Ref.ObjectRef();
    /**
     * Remembers across reads whether a zip64 block was seen.
     */
    final Zip64Holder zip64 = new Zip64Holder();

    // Blocks of the extra field: ID, data size, data; shorts 2 bytes, longs 8, little-endian.
    static byte[] field(Object... parts) {
        // Integer parts become 2-byte shorts, Long parts 8 bytes, and anything else a 4-byte zero
        // filler; one field holds at most 256 bytes.
        ByteBuffer out = ByteBuffer.allocate(256).order(ByteOrder.LITTLE_ENDIAN);
        for (Object part : parts) {
            if (part instanceof Long) out.putLong((Long) part);
            else if (part instanceof Integer) out.putShort(((Integer) part).shortValue());
            else out.putInt(0);
        }
        byte[] bytes = new byte[out.position()];
        out.flip().get(bytes);
        return bytes;
    }

    void read(byte[] bytes, long zip64MinSize) throws IOException {
        ZipBuffer reader = new ZipBuffer(bytes);
        ExtraFieldReader.readFields(reader, bytes.length, new ZipExtraFieldHandler(
            zip64, zip64MinSize, size, reader, compressed, offset, modified, accessed, created));
        // The whole field must be consumed, so a block skipped or read with the wrong length shows
        // up here.
        assertEquals(bytes.length, reader.position);
    }

    @Test
    public void zip64SizeAndOffsetAreReadWhereTheHeaderHoldsAllOnes() throws IOException {
        size.element = 0xFFFFFFFFL;
        compressed.element = 10;
        offset.element = 0xFFFFFFFFL;
        // The zip64 block holds values only for header fields that were all ones, in the order
        // size then offset. Compressed, at 10, is left alone, so the 16 bytes hold just two longs.
        read(field(1, 16, 5_000_000_000L, 7_000_000_001L), 16);
        assertEquals(5_000_000_000L, size.element);
        assertEquals(10, compressed.element);
        assertEquals(7_000_000_001L, offset.element);
    }

    @Test
    public void ntfsTimesAreReadAndOtherBlocksSkipped() throws IOException {
        // Block 7 with 8 bytes is skipped. The NTFS block then has 4 reserved bytes, followed by
        // tag 1 with 24 bytes of three times.
        read(field(7, 8, 99L, 10, 32, "reserved", 1, 24, 1L, 2L, 3L), 0);
        assertEquals(1L, modified.element);
        assertEquals(2L, accessed.element);
        assertEquals(3L, created.element);
    }

    static void assertFails(String message, ThrowingRunnable read) {
        assertEquals(message, assertThrows(IOException.class, read).getMessage());
    }

    @Test
    public void repeatedAndShortBlocksFail() {
        assertFails("bad zip: zip64 extra repeated", () -> read(field(1, 0, 1, 0), 0));
        // The repeated-block read set this flag, and the next zip64 case must not inherit it.
        zip64.seen = false;
        // A minimum of 16 makes an 8-byte zip64 block too short.
        assertFails("bad zip: zip64 extra too short", () -> read(field(1, 8, 1L), 16));
        assertFails("bad zip: NTFS extra too short", () -> read(field(10, 2, 0), 0));
        assertFails("bad zip: NTFS extra attribute tag 0x0001 repeated",
            () -> read(field(10, 60, "reserved", 1, 24, 1L, 2L, 3L, 1, 24, 1L, 2L, 3L), 0));
        // The block claims 40 bytes, but only the 4 reserved ones follow.
        assertFails("bad zip: truncated value in extra field", () -> read(field(10, 40, "reserved"), 0));
    }
}
