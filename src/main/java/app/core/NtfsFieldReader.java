/*
 * Handles one attribute of an NTFS zip extra field per call, writing the three timestamps into Ref
 * cells that the caller owns and reads afterwards. Only tag 1 is acted on, and for that tag the
 * declared size must be exactly 24 bytes, which is three 8-byte longs.
 */
package app.core;

import java.io.IOException;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Ref;

/**
 * Reads the attributes of an NTFS extra block: tag 1 holds the last modified, last access and
 * creation times, 24 bytes; other tags are skipped.
 */
public final class NtfsFieldReader implements Function2 {
    /**
     * Stays null until tag 1 is read; a non-null value marks that tag as already seen.
     */
    public final Ref.ObjectRef lastModified;
    public final ZipBuffer reader;
    public final Ref.ObjectRef lastAccess;
    public final Ref.ObjectRef creationTime;

    public NtfsFieldReader(Ref.ObjectRef lastModified, ZipBuffer reader, Ref.ObjectRef lastAccess, Ref.ObjectRef creationTime) {
        this.lastModified = lastModified;
        this.reader = reader;
        this.lastAccess = lastAccess;
        this.creationTime = creationTime;
    }

    @Override
    public final Object invoke(Object tag, Object size) {
        try {
            // For any other tag nothing is read, and Unit is returned.
            if (((Integer) tag).intValue() == 1) {
                // Rejects a second tag 1, so values that were already stored are never
                // overwritten.
                if (this.lastModified.element != null) {
                    throw new IOException("bad zip: NTFS extra attribute tag 0x0001 repeated");
                }
                // Any other size would leave the three longs out of step with the bytes of the
                // field.
                if (((Long) size).longValue() != 24) {
                    throw new IOException("bad zip: NTFS extra attribute tag 0x0001 size != 24");
                }
                // The read order of modified, access and creation follows the layout of tag 1;
                // swapping these lines would mislabel the times.
                this.lastModified.element = Long.valueOf(this.reader.readLong());
                this.lastAccess.element = Long.valueOf(this.reader.readLong());
                this.creationTime.element = Long.valueOf(this.reader.readLong());
            }
            return Unit.INSTANCE;
        } catch (IOException thrown) {
            // IOException leaves invoke without being wrapped, so callers can catch it as it is.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows the IOException unwrapped, as invoke declares none.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
