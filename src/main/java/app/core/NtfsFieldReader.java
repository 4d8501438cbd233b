package app.core;

import java.io.IOException;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Reads the attributes of an NTFS extra block: tag 1 holds the last modified, last access and
 * creation times, 24 bytes; other tags are skipped.
 */
public final class NtfsFieldReader implements Function2 {
    public final FrameState lastModified;
    public final ZipBuffer reader;
    public final FrameState lastAccess;
    public final FrameState creationTime;

    public NtfsFieldReader(FrameState lastModified, ZipBuffer reader, FrameState lastAccess, FrameState creationTime) {
        this.lastModified = lastModified;
        this.reader = reader;
        this.lastAccess = lastAccess;
        this.creationTime = creationTime;
    }

    @Override
    public final Object invoke(Object tag, Object size) {
        try {
            if (((Integer) tag).intValue() == 1) {
                if (this.lastModified.job != null) {
                    throw new IOException("bad zip: NTFS extra attribute tag 0x0001 repeated");
                }
                if (((Long) size).longValue() != 24) {
                    throw new IOException("bad zip: NTFS extra attribute tag 0x0001 size != 24");
                }
                this.lastModified.job = Long.valueOf(this.reader.readLong());
                this.lastAccess.job = Long.valueOf(this.reader.readLong());
                this.creationTime.job = Long.valueOf(this.reader.readLong());
            }
            return Unit.INSTANCE;
        } catch (IOException thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows the IOException unwrapped, as invoke declares none.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
