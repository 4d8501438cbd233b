/*
 * Callback for each extra field of a zip entry, given its header id and block size, that updates
 * values shared with the caller through Ref holders. Id 1 (zip64) replaces size, compressed size
 * and offset that were 0xFFFFFFFF with 8-byte values read in that order. Id 10 (NTFS) skips 4
 * bytes and hands the rest to ExtraFieldReader with an NtfsFieldReader that fills the three
 * timestamp refs. Other ids read nothing and return Unit.
 */
package app.core;

import java.io.IOException;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.jvm.internal.Ref;

public final class ZipExtraFieldHandler implements Function2 {
    public final Ref.LongRef $compressedSize;
    public final ZipBuffer $reader;
    public final Ref.LongRef $size;
    public final Ref.LongRef $offset;
    public final Ref.ObjectRef $ntfsLastModified;
    public final Ref.ObjectRef $ntfsLastAccess;
    public final Ref.ObjectRef $ntfsCreationTime;
    public final Zip64Holder $zip64;
    public final long $headerId;

    public ZipExtraFieldHandler(Zip64Holder zip64Holder, long headerId, Ref.LongRef size, ZipBuffer zipBuffer, Ref.LongRef compressedSize, Ref.LongRef offset, Ref.ObjectRef ntfsLastModified, Ref.ObjectRef ntfsLastAccess, Ref.ObjectRef ntfsCreationTime) {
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
            // Arguments arrive boxed; wrong types throw ClassCastException, which is rethrown like
            // any other failure.
            int headerId = ((Integer) header).intValue();
            long size = ((Long) blockSize).longValue();
            ZipBuffer reader = this.$reader;
            switch (headerId) {
                case 1:
                    Zip64Holder zip64 = this.$zip64;
                    // The seen flag lives in the shared holder, so a second zip64 field for the
                    // same entry is rejected.
                    if (zip64.seen) {
                        throw new IOException("bad zip: zip64 extra repeated");
                    }
                    zip64.seen = true;
                    // $headerId serves as the minimum block size accepted here.
                    if (size < this.$headerId) {
                        throw new IOException("bad zip: zip64 extra too short");
                    }
                    // 0xFFFFFFFF in the regular header means the real value follows in this extra field
                    Ref.LongRef sizeField = this.$size;
                    if (sizeField.element == 4294967295L) {
                        result = Long.valueOf(reader.readLong());
                    } else {
                        result = Long.valueOf(sizeField.element);
                    }
                    // The chosen value is written back even when it was not replaced.
                    long newSize = ((Number) result).longValue();
                    sizeField.element = newSize;
                    Ref.LongRef compressedSize = this.$compressedSize;
                    // Reads must follow the size, compressed size, offset order, since each one
                    // consumes the next 8 bytes only when its field was 0xFFFFFFFF.
                    compressedSize.element = compressedSize.element == 4294967295L ? reader.readLong() : compressedSize.element;
                    Ref.LongRef offset = this.$offset;
                    offset.element = offset.element == 4294967295L ? reader.readLong() : offset.element;
                    break;
                case 10:
                    if (size < 4) {
                        throw new IOException("bad zip: NTFS extra too short");
                    }
                    reader.skip(4L);
                    // Block size less the 4 skipped bytes, e.g. size 32 leaves 28 bytes for the
                    // field reader.
                    int remaining = (int) (size - 4);
                    NtfsFieldReader ntfsFieldReader = new NtfsFieldReader(this.$ntfsLastModified, this.$reader, this.$ntfsLastAccess, this.$ntfsCreationTime);
                    ExtraFieldReader.readFields(reader, remaining, ntfsFieldReader);
                    break;
            }
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            // Rethrows the original exception unchanged, so an IOException reaches the caller even
            // though invoke declares none.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
