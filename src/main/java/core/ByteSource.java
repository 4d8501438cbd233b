/*
 * Declares a reader that copies bytes into a range of a caller-supplied array.
 */
package core;

import java.io.IOException;

public interface ByteSource {
    int read(byte[] buffer, int offset, int length) throws IOException;
}
