package app.core;

import java.io.IOException;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;

/**
 * Handles one extra-field block per call. The first argument is the header ID and the second is
 * the block length in bytes. Results go into the shared holders in place.
 */
public final class ZipExtraFieldHandler implements Function2 {
    public final LongField $compressedSize;
    public final ZipBuffer $reader;
    public final LongField $size;
    public final LongField $offset;
    public final FrameState $ntfsLastModified;
    public final FrameState $ntfsLastAccess;
    public final FrameState $ntfsCreationTime;
    public final Zip64Holder $zip64;
    public final long $headerId;

    public ZipExtraFieldHandler(Zip64Holder zip64Holder, long headerId, LongField size, ZipBuffer zipBuffer, LongField compressedSize, LongField offset, FrameState ntfsLastModified, FrameState ntfsLastAccess, FrameState ntfsCreationTime) {
        this.$zip64 = zip64Holder;
        this.$headerId = headerId;
        this.$size = size;
        this.$reader = zipBuffer;
        this.$compressedSize = compressedSize;
        this.$offset = offset;
        this.$ntfsLastModified = ntfsLastModified;
        this.$ntfsLastAccess = ntfsLastAccess;
        this.$ntfsCreationTime = ntfsCreationTime;
    }

    @Override
    public final Object invoke(Object header, Object blockSize) {
        try {
            Object result;
            int headerId = ((Integer) header).intValue();
            long size = ((Long) blockSize).longValue();
            ZipBuffer reader = this.$reader;
            // Any other header ID falls through without reading any bytes.
            switch (headerId) {
                case 1:
                    Zip64Holder zip64 = this.$zip64;
                    // The flag lives in the shared holder, so a second zip64 block in the same
                    // entry is rejected.
                    if (zip64.seen) {
                        throw new IOException("bad zip: zip64 extra repeated");
                    }
                    zip64.seen = true;
                    // $headerId holds the minimum block length this check requires.
                    if (size < this.$headerId) {
                        throw new IOException("bad zip: zip64 extra too short");
                    }
                    // 0xFFFFFFFF in the regular header means the real value follows in this extra field
                    LongField sizeField = this.$size;
                    if (sizeField.value == 4294967295L) {
                        result = Long.valueOf(reader.readLong());
                    } else {
                        result = Long.valueOf(sizeField.value);
                    }
                    long newSize = ((Number) result).longValue();
                    sizeField.value = newSize;
                    // Zip64 values appear in the order size, compressed size, offset. Only fields
                    // whose header value was 0xFFFFFFFF are present, so reordering these reads
                    // would misalign them.
                    LongField compressedSize = this.$compressedSize;
                    compressedSize.value = compressedSize.value == 4294967295L ? reader.readLong() : compressedSize.value;
                    LongField offset = this.$offset;
                    offset.value = offset.value == 4294967295L ? reader.readLong() : offset.value;
                    break;
                case 10:
                    if (size < 4) {
                        throw new IOException("bad zip: NTFS extra too short");
                    }
                    // Skips the 4 reserved bytes at the start of the NTFS block. The rest is
                    // tagged attributes; a 36-byte block leaves 32 bytes.
                    reader.skip(4L);
                    int remaining = (int) (size - 4);
                    NtfsFieldReader ntfsFieldReader = new NtfsFieldReader(this.$ntfsLastModified, this.$reader, this.$ntfsLastAccess, this.$ntfsCreationTime);
                    ExtraFieldReader.readFields(reader, remaining, ntfsFieldReader);
                    break;
            }
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            // An IOException reaches the caller unwrapped.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
